/*
 * Remote app settings: only the in-app review delay, in minutes, which is null when absent.
 */
package com.welvetia.snapapp.data.datasource.remote.firebase.models

import androidx.annotation.Keep

@Keep
data class AppConfigFirebase(
    val inAppReviewDelayInMinutes: Float? = null,
)
