/*
 * Immutable home screen state: Firebase family-app and app-ad lists, a flag for showing family
 * apps, and a user plan that defaults to the normal plan.
 */
package com.welvetia.snapapp.ui.home

import com.welvetia.snapapp.data.datasource.remote.firebase.models.AppAdFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.FamilyAppFirebase
import com.welvetia.snapapp.domain.model.UserPlan

data class UiState(
    val familyAppsList: List<FamilyAppFirebase> = emptyList(),
    val shouldShowFamilyApps: Boolean = false,
    val appAdsList: List<AppAdFirebase> = emptyList(),
    val userPlan: UserPlan = UserPlan.NORMAL_PLAN,
)
