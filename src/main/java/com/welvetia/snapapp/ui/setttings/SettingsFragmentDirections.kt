/*
 * Supplies an argument-free navigation action from settings to history; the private constructor
 * leaves only the companion factory.
 */
package com.welvetia.snapapp.ui.setttings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvetia.snapapp.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_historyFragment)
  }
}
