/*
 * Holds monetization settings as nullable fields that all default to null, so a no-argument
 * constructor exists, and @Keep stops code shrinking from removing or renaming the class.
 */
package com.welvetia.snapapp.data.datasource.remote.firebase.models

import androidx.annotation.Keep

@Keep
data class MonetizationDataFirebase(
    val admobAppId: String? = null,
    val admobPrivacyPolicy: String? = null,
    val admobPublisherId: String? = null,
    val clicksCount: Int? = null,
    val firstInterstitial: InterstitialDataFirebase? = null,
    val secondInterstitial: InterstitialDataFirebase? = null,
    val firstNative: NativeAdFirebase? = null,
)
