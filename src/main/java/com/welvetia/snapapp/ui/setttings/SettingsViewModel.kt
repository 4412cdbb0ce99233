/*
 * Shows three download and ad-blocking preferences on the settings screen as one state, and writes
 * changes back through use cases. Three getter flows are merged into a single UiState flow for the
 * screen to observe. User toggles arrive as Action objects in processAction, which calls the
 * matching setter. processAction never touches uiState, so the screen sees a change only when a
 * getter flow emits it.
 */
package com.welvetia.snapapp.ui.setttings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvetia.snapapp.domain.usecase.GetAdsBlockUseCase
import com.welvetia.snapapp.domain.usecase.GetSoundOnDownloadCompleteUseCase
import com.welvetia.snapapp.domain.usecase.GetVibrateOnDownloadCompleteUseCase
import com.welvetia.snapapp.domain.usecase.SetAdsBlockUseCase
import com.welvetia.snapapp.domain.usecase.SetSoundOnDownloadCompleteUseCase
import com.welvetia.snapapp.domain.usecase.SetVibrateOnDownloadCompleteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class SettingsViewModel(
    private val getSoundOnDownloadCompleteUseCase: GetSoundOnDownloadCompleteUseCase,
    private val setSoundOnDownloadCompleteUseCase: SetSoundOnDownloadCompleteUseCase,
    private val getVibrateOnDownloadCompleteUseCase: GetVibrateOnDownloadCompleteUseCase,
    private val setVibrateOnDownloadCompleteUseCase: SetVibrateOnDownloadCompleteUseCase,
    private val getAdsBlockUseCase: GetAdsBlockUseCase,
    private val setAdsBlockUseCase: SetAdsBlockUseCase,
) : ViewModel() {
    /**
     * combine emits only after all three flows have emitted once, so subscribers first get the
     * default UiState with every flag false; WhileSubscribed(5_000L) keeps collecting for 5
     * seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<UiState> = combine(
        getSoundOnDownloadCompleteUseCase(),
        getVibrateOnDownloadCompleteUseCase(),
        getAdsBlockUseCase()
    ) { soundIsEnabled, vibrateIsEnabled, adsBlockIsEnabled ->
        UiState(
            soundOnDownloadComplete = soundIsEnabled,
            vibrateOnDownloadComplete = vibrateIsEnabled,
            adsBlock = adsBlockIsEnabled
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000L),
        UiState()
    )


    fun processAction(action: Action) {
        // Each action gets its own coroutine on the IO dispatcher, so the call returns at once and
        // two quick toggles may finish in either order; pending work is cancelled with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            when (action) {
                is Action.SetVibrateOnDownloadComplete -> {
                    val isEnabled = action.isEnabled
                    setVibrateOnDownloadCompleteUseCase(isEnabled)
                }

                is Action.SetSoundOnDownloadComplete -> {
                    val isEnabled = action.isEnabled
                    setSoundOnDownloadCompleteUseCase(isEnabled)
                }

                is Action.SetAdsBlock -> {
                    val isEnabled = action.isEnabled
                    setAdsBlockUseCase(isEnabled)
                }
            }
        }
    }
}
