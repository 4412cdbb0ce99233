/*
 * Holds the splash screen's background work in viewModelScope, so that work stops when the view
 * model is cleared.
 */
package com.welvetia.snapapp.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.domain.model.UserPlan
import com.welvetia.snapapp.domain.usecase.GetMonetizationDataUseCase
import com.welvetia.snapapp.domain.usecase.SetUserPlanUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashViewModel(
    private val getMonetizationDataUseCase: GetMonetizationDataUseCase,
    private val setUserPlanUseCase: SetUserPlanUseCase
) : ViewModel() {

    /** Loads the remote monetization data into SnapMateApp, then calls back on the main thread. */
    fun loadMonetizationData(onLoaded: () -> Unit) {
        viewModelScope.launch {
            // Takes only the first emission. A null emission keeps the previous data, and onLoaded
            // runs either way.
            getMonetizationDataUseCase().first()?.let { SnapMateApp.monetizationData = it }
            onLoaded()
        }
    }

    fun setUserPlan(isPremium: Boolean) {
        viewModelScope.launch {
            // The boolean from the purchase check becomes the stored plan: false, which includes
            // having no purchases, means NORMAL_PLAN.
            setUserPlanUseCase(if (isPremium) UserPlan.PREMIUM_PLAN else UserPlan.NORMAL_PLAN)
        }
    }
}
