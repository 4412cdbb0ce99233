package com.welvetia.snapapp.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvetia.snapapp.domain.usecase.DeleteAllVisitedPagesUseCase
import com.welvetia.snapapp.domain.usecase.DeleteVisitedPageUseCase
import com.welvetia.snapapp.domain.usecase.GetAllVisitedPagesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val getAllVisitedPageUseCase: GetAllVisitedPagesUseCase,
    private val deleteVisitedPageUseCase: DeleteVisitedPageUseCase,
    private val deleteAllVisitedPagesUseCase: DeleteAllVisitedPagesUseCase
) : ViewModel() {

    /**
     * Called once per ViewModel, so every observer of the history shares this one source.
     */
    val allVisitedPage = getAllVisitedPageUseCase()

    fun processAction(action: Action) {
        // The deletes run off the main thread and are cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            when (action) {
                is Action.OnDeleteVisitedPage -> deleteVisitedPageUseCase(action.visitedPage.id)
                is Action.OnDeleteAllVisitedPages -> deleteAllVisitedPagesUseCase()
            }
        }
    }
}
