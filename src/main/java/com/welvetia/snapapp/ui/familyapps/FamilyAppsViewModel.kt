/*
 * Loads the family apps as soon as the view model is created: the use case flow is collected in
 * viewModelScope, which lives until the view model is cleared, and each list is emitted into a
 * state flow the fragment observes.
 */
package com.welvetia.snapapp.ui.familyapps

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvetia.snapapp.data.datasource.remote.firebase.models.FamilyAppFirebase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.welvetia.snapapp.domain.usecase.GetAllFamilyAppsUseCase

@HiltViewModel
class FamilyAppsViewModel @Inject constructor(private val getAllFamilyAppsUseCase: GetAllFamilyAppsUseCase) :
    ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the use case delivers its first result.
     */
    var allFirebaseFamilyAppsList = MutableStateFlow<List<FamilyAppFirebase>>(emptyList())

    init {
        getFamilyAppsData()

    }

    private fun getFamilyAppsData() {

        Log.d("FamilyAppsViewModel", "getFirebaseData: ")

        viewModelScope.launch {

            getAllFamilyAppsUseCase.invoke().collect {

                allFirebaseFamilyAppsList.emit(it)


            }
        }
    }
}
