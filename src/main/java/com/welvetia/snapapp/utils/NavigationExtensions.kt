/*
 * A NavController extension meant for navigation that is triggered by taps.
 */
package com.welvetia.snapapp.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination offers the action, so a second tap that arrives
 * after the first has already left the screen is ignored instead of throwing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    // A null current destination, as before any graph is set, also skips the navigation.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
