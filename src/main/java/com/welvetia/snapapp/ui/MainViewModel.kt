/*
 * Turns the unread-download count into the main screen's state.
 */
package com.welvetia.snapapp.ui

import androidx.lifecycle.ViewModel
import com.welvetia.snapapp.domain.usecase.GetUnReadMediaDownloadsNumberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainViewModel(
    getUnReadMediaDownloadsNumberUseCase: GetUnReadMediaDownloadsNumberUseCase
) : ViewModel() {

    /**
     * Each count becomes a new UiState; for example 3 gives UiState(unReadMediaDownloadsNumber =
     * 3).
     */
    val uiState: Flow<UiState> = getUnReadMediaDownloadsNumberUseCase().map(::UiState)
}
