/*
 * A sealed set of downloads-screen user actions; the delete action carries the chosen saved video.
 */
package com.welvetia.snapapp.ui.downloads

import com.welvetia.snapapp.domain.model.SavedVideo

sealed interface Action {
    data class OnDeleteVideoClicked(val savedVideo: SavedVideo): Action
}
