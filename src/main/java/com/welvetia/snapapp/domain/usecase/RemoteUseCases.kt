/*
 * Exposes the remote repository's ad, family-app and monetization data through callable use cases,
 * plus a fixed family-apps switch.
 */
package com.welvetia.snapapp.domain.usecase

import com.welvetia.snapapp.data.repository.RemoteRepository

class GetAllAppsAdsUseCase(private val repository: RemoteRepository) {
    /**
     * Forwards straight to the repository; nothing is cached or mapped here.
     */
    operator fun invoke() = repository.getAllAppAds()
}

class GetAllFamilyAppsUseCase(private val repository: RemoteRepository) {
    operator fun invoke() = repository.getAllFamilyApps()
}

/** Nothing remote or stored turns the family-apps link off: an empty list alone hides it. */
class GetShouldShowFamilyAppsUseCase {
    operator fun invoke() = true
}

class GetMonetizationDataUseCase(private val repository: RemoteRepository) {
    operator fun invoke() = repository.getMonetizationData()
}
