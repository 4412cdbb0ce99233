package com.welvetia.snapapp.ui.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvetia.snapapp.domain.model.UserPlan
import com.welvetia.snapapp.domain.usecase.GetAllAppsAdsUseCase
import com.welvetia.snapapp.domain.usecase.GetAllFamilyAppsUseCase
import com.welvetia.snapapp.domain.usecase.GetShouldShowFamilyAppsUseCase
import com.welvetia.snapapp.domain.usecase.GetUserPlanUseCase
import com.welvetia.snapapp.domain.usecase.SetUserPlanUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeViewModel(
    private val getAllAppsAdsUseCase: GetAllAppsAdsUseCase,
    private val getAllFamilyAppsUseCase: GetAllFamilyAppsUseCase,
    private val getUserPlanUseCase: GetUserPlanUseCase,
    private val setUserPlanUseCase: SetUserPlanUseCase,
    private val getShouldShowFamilyApps: GetShouldShowFamilyAppsUseCase
) : ViewModel() {

    /**
     * Starts from a default UiState, so collectors get a value before the combined flows first
     * emit.
     */
    var uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    init {
        loadUiState()
    }

    fun updateUserPlan(isPremium: Boolean) {
        viewModelScope.launch {
            // The boolean maps to exactly one of the two plans.
            if(isPremium) setUserPlanUseCase(UserPlan.PREMIUM_PLAN)
            else
                setUserPlanUseCase(UserPlan.NORMAL_PLAN)
        }
    }

    private fun loadUiState() {
        viewModelScope.launch {
            // combine waits until all three flows have emitted once, then rebuilds on any change.
            // getShouldShowFamilyApps is re-read on each rebuild and is not observed.
            combine(
                getAllAppsAdsUseCase(),
                getAllFamilyAppsUseCase(),
                getUserPlanUseCase()
            ) { familyAds, familyApps, userPlan ->
                UiState(
                    appAdsList = familyAds,
                    shouldShowFamilyApps = getShouldShowFamilyApps(),
                    familyAppsList = familyApps,
                    userPlan = userPlan
                )
            }.collect {
                Log.d("HomeViewModel", "loadUiState: $it")
                // StateFlow skips a value equal to the current one, so repeated identical states
                // are not delivered.
                uiState.emit(it)
            }
        }
    }

}
