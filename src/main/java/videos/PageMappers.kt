/*
 * Two suspend function objects, in the shape PagingData.map takes, that turn database rows into
 * domain models field by field.
 */
package videos

import com.welvetia.snapapp.data.datasource.local.database.entities.SavedVideoEntity
import com.welvetia.snapapp.data.datasource.local.database.entities.VisitedPageEntity
import com.welvetia.snapapp.domain.model.SavedVideo
import com.welvetia.snapapp.domain.model.VisitedPage

/** Saved-video row to the library's model, for PagingData.map. */
class PageItemMapper(@Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (SavedVideoEntity) -> SavedVideo {
    /**
     * Copies id, name, url and local path in that order into the SavedVideo constructor.
     */
    override suspend fun invoke(entity: SavedVideoEntity) =
        SavedVideo(entity.id, entity.name, entity.url, entity.localPath)
}

/** Visited-page row to the history's model, for PagingData.map. */
class PageEntryMapper(@Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (VisitedPageEntity) -> VisitedPage {
    /**
     * Only id, title and link reach the VisitedPage built here.
     */
    override suspend fun invoke(entity: VisitedPageEntity) = VisitedPage(entity.id, entity.title, entity.link)
}
