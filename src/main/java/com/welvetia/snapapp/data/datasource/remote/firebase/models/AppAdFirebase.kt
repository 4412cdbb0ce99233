/*
 * One remote app ad; because every property defaults to null, Kotlin also gives it a no-argument
 * constructor.
 */
package com.welvetia.snapapp.data.datasource.remote.firebase.models

import androidx.annotation.Keep

@Keep
data class AppAdFirebase(
    val appPackageName: String? = null,
    val iconUrl: String? = null,
)
