/*
 * Exposes the ad-block setting to the browser screen as a StateFlow and saves each visited page
 * the screen reports. Actions go through processAction, which runs them off the main thread and
 * hands page data to insertNewVisitedPage for the repository write.
 */
package com.welvetia.snapapp.ui.browser

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvetia.snapapp.domain.usecase.GetAdsBlockUseCase
import com.welvetia.snapapp.domain.usecase.SaveNewVisitedPageUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import com.welvetia.snapapp.data.repository.VisitedPageRepository

import org.threeten.bp.LocalDateTime

import settings.settingsStore

import app.datastore.PreferenceValueFlow

class BrowserViewModel(
    private val saveNewVisitedPageUseCase: SaveNewVisitedPageUseCase,
    private val getAdsBlockUseCase: GetAdsBlockUseCase
) : ViewModel() {

    // Ad-block flag read from the settings store, mapped to the UI state
    private val _uiState: StateFlow<UiState> = PreferenceValueFlow(
        getAdsBlockUseCase.repository.settingsSource.context.settingsStore.data,
        3
    )
        .map(::UiState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = UiState(adsBlockEnabled = false),
        )
    val uiState = _uiState

    fun processAction(action: Action) = viewModelScope.launch(Dispatchers.Default) {
        when (action) {
            is Action.OnNewPageData ->
                insertNewVisitedPage(action.title, action.link)
        }
    }
    private fun insertNewVisitedPage(title: String?, link: String?) {
        // A null title or link is replaced with fixed placeholder text, so the insert always gets
        // non-null values. The timestamp is taken here, before the insert is launched.
        val finalTitle = title ?: "title"
        val finalLink = link ?: "link"
        val now = LocalDateTime.now()
        viewModelScope.launch {
            // The use case's repository must be a VisitedPageRepository, or this cast throws. The
            // returned id is only logged.
            val newId = (saveNewVisitedPageUseCase.repository as VisitedPageRepository)
                .insertVisitedPage(finalTitle, finalLink, now)
            Log.d("BrowserViewModel", "insertNewVisitedPage: ID:$newId")
        }
    }
}
