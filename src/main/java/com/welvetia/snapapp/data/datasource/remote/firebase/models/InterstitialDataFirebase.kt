/*
 * Remote interstitial unit ids: four AdMob, one Facebook and one MAX. Each defaults to null, so a
 * document missing a key still maps and leaves that id null.
 */
package com.welvetia.snapapp.data.datasource.remote.firebase.models

import androidx.annotation.Keep

@Keep
data class InterstitialDataFirebase(
    val admobInterstitial1: String? = null,
    val admobInterstitial2: String? = null,
    val admobInterstitial3: String? = null,
    val admobInterstitial4: String? = null,
    val fbInterstitial1: String? = null,
    val lovinInterstitial1: String? = null,
)
