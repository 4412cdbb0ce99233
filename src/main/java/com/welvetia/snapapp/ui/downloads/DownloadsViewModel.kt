/*
 * Exposes a paged stream of saved videos to the downloads screen and runs two writes against it:
 * deleting a saved video and setting the unread-downloads counter to zero. Both writes are
 * launched in viewModelScope, so they are cancelled when the ViewModel is cleared. Reads and
 * writes go directly to the repository held by each use case.
 */
package com.welvetia.snapapp.ui.downloads

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.map

import com.welvetia.snapapp.domain.usecase.DeleteSavedVideoUseCase
import com.welvetia.snapapp.domain.usecase.GetAllSavedVideosUseCase
import com.welvetia.snapapp.domain.usecase.SetUnReadMediaDownloadsNumberUseCase

import androidx.paging.Pager
import videos.PageItemMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.paging.PagingConfig
import com.welvetia.snapapp.domain.usecase.PAGE_SIZE

class DownloadsViewModel(
    private val getAllSavedVideosUseCase: GetAllSavedVideosUseCase,
    private val deleteSavedVideoUseCase: DeleteSavedVideoUseCase,
    private val setUnReadMediaDownloadsNumberUseCase: SetUnReadMediaDownloadsNumberUseCase,
) : ViewModel() {

    /**
     * The Pager calls the lambda for a new paging source whenever it needs one, loading PAGE_SIZE
     * items per page. Each emitted PagingData is mapped item by item through PageItemMapper(null).
     */
    val allSavedVideos = getAllSavedVideosUseCase.repository.let { repository ->
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { repository.getAllSavedVideos() }
            .flow
            .map { savedVideos -> savedVideos.map(PageItemMapper(null)) }
    }

    fun processAction(action: Action) {
        viewModelScope.launch(Dispatchers.Default) {
            when (action) {
                is Action.OnDeleteVideoClicked -> {
                    val repository = deleteSavedVideoUseCase.repository
                    // The launch starts on Dispatchers.Default, but the removal itself runs on
                    // whichever dispatcher the repository supplies.
                    withContext(repository.dispatcher) {
                        repository.removeSavedVideo(action.savedVideo)
                    }
                }
            }
        }
    }

    fun resetUnReadMediaNumber() {
        viewModelScope.launch() {
            Log.d("DownloadsViewModel", "resetUnReadMediaNumber: ")
            // No dispatcher is passed to launch, so this runs on viewModelScope's main dispatcher.
            setUnReadMediaDownloadsNumberUseCase.repository.setUnReadMediaDownloadsNumber(number = 0)
        }
    }
}
