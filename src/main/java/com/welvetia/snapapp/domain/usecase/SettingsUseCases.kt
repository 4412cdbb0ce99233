/*
 * Pairs a getter and a setter use case for each stored setting, all passing through to
 * SettingsRepository. Getters are plain calls that return whatever the repository exposes, while
 * setters suspend and so must run inside a coroutine.
 */
package com.welvetia.snapapp.domain.usecase

import com.welvetia.snapapp.data.repository.SettingsRepository
import com.welvetia.snapapp.domain.model.UserPlan

class GetAdsBlockUseCase(val repository: SettingsRepository) {
    operator fun invoke() = repository.getAdsBlock()
}

class SetAdsBlockUseCase(private val repository: SettingsRepository) {
    /**
     * Suspends until the repository's write call returns.
     */
    suspend operator fun invoke(isEnabled: Boolean) = repository.setAdsBlock(isEnabled)
}

class GetVibrateOnDownloadCompleteUseCase(private val repository: SettingsRepository) {
    operator fun invoke() = repository.getVibrateOnDownloadComplete()
}

class SetVibrateOnDownloadCompleteUseCase(private val repository: SettingsRepository) {
    suspend operator fun invoke(isEnabled: Boolean) = repository.setVibrateOnDownloadComplete(isEnabled)
}

class GetSoundOnDownloadCompleteUseCase(private val repository: SettingsRepository) {
    operator fun invoke() = repository.getSoundOnDownloadComplete()
}

class SetSoundOnDownloadCompleteUseCase(private val repository: SettingsRepository) {
    suspend operator fun invoke(isEnabled: Boolean) = repository.setSoundOnDownloadComplete(isEnabled)
}

class GetUnReadMediaDownloadsNumberUseCase(private val repository: SettingsRepository) {
    /**
     * Returns a flow of the count, since MainViewModel maps each of its values into a UiState.
     */
    operator fun invoke() = repository.getUnReadMediaDownloadsNumber()
}

class SetUnReadMediaDownloadsNumberUseCase(val repository: SettingsRepository)

class GetUserPlanUseCase(private val repository: SettingsRepository) {
    operator fun invoke() = repository.getUserPlan()
}

class SetUserPlanUseCase(private val repository: SettingsRepository) {
    /**
     * Suspends until the repository call returns; this class keeps no copy of the plan.
     */
    suspend operator fun invoke(userPlan: UserPlan) = repository.setUserPlan(userPlan)
}
