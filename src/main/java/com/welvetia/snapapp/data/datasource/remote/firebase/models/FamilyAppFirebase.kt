/*
 * One remote family app; @Keep holds the property names so document keys still match after
 * shrinking.
 */
package com.welvetia.snapapp.data.datasource.remote.firebase.models

import androidx.annotation.Keep

@Keep
data class FamilyAppFirebase(
    val appName: String? = null,
    val appDescription: String? = null,
    val iconUrl: String? = null,
    val packageName: String? = null,
)
