/*
 * Groups optional native ad unit strings in five nullable fields that default to null, with @Keep
 * protecting the class from shrinking.
 */
package com.welvetia.snapapp.data.datasource.remote.firebase.models

import androidx.annotation.Keep

@Keep
data class NativeAdFirebase(
    val admobNative1: String? = null,
    val admobNative2: String? = null,
    val fbNative1: String? = null,
    val fbNative2: String? = null,
    val appLovenNative1: String? = null,
)
