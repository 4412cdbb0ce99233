package com.welvetia.snapapp.ui.history

import com.welvetia.snapapp.domain.model.VisitedPage

/**
 * History screen actions
 */
sealed interface Action
{
    /**
     * On delete visited page action state
     *
     * @property visitedPage page to delete
     */
    data class OnDeleteVisitedPage(val visitedPage: VisitedPage) : Action
    // Carries no page because it targets every visited page.
    object OnDeleteAllVisitedPages: Action
}
