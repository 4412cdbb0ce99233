/*
 * Checks how MediaJsBridge turns the JSON text a page script posts into WebMedia values handed to
 * its listener. The listener appends every delivery to received, so each test reads back exactly
 * what arrived and in what order.
 */
package app.dravira

import com.google.gson.JsonParseException
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class MediaJsBridgeTest {
    private val received = mutableListOf<WebMedia?>()
    private val bridge = MediaJsBridge { received += it }

    @Test
    fun pageScriptJsonBecomesWebMedia() {
        bridge.onDownloadClicked(
            """{"x":1,"y":2,"topSpace":3,"width":40,"height":30,"url":"https://v.example/a.mp4","id":"7","thumbnail":"https://v.example/a.jpg","name":"Clip"}"""
        )
        // Equality holds with only id, name, url and thumbnail set. So x, y, topSpace, width and
        // height must leave the rest of WebMedia at its defaults.
        assertEquals(listOf(WebMedia(id = "7", name = "Clip", url = "https://v.example/a.mp4", thumbnail = "https://v.example/a.jpg")), received)
    }

    @Test
    fun emptyTextGivesNullAndTrailingContentThrows() {
        // Empty text is delivered to the listener as null, not skipped.
        bridge.onDownloadClicked("")
        assertEquals(listOf<WebMedia?>(null), received)
        // Two JSON objects in one string make the parse throw JsonParseException before the
        // listener runs. received keeps only the earlier null.
        assertThrows(JsonParseException::class.java) { bridge.onDownloadClicked("""{"name":"a"} {"name":"b"}""") }
        assertEquals(1, received.size)
        assertNull(received[0])
    }
}
