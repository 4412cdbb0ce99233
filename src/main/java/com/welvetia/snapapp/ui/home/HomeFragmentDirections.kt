package com.welvetia.snapapp.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvetia.snapapp.R

/**
 * This class only holds the companion. The navigation action takes no arguments.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToFamilyAppsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_familyAppsFragment)
  }
}
