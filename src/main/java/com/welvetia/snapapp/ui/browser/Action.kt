package com.welvetia.snapapp.ui.browser

/**
 * Browser screen actions.
 */
sealed interface Action {
    /**
     * A page reported its title: [title] and [link] are the page's title and URL.
     */
    data class OnNewPageData(val title: String?, val link: String?) : Action
}
