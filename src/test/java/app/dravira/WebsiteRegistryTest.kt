/*
 * Pins isVideoHost down as a match on any url that contains a listed host. A subdomain of a listed
 * host matches, an unlisted host does not, and null gives false.
 */
package app.dravira

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WebsiteRegistryTest {
    @Test
    fun videoHostIsAnyUrlContainingAListedHost() {
        assertTrue(WebsiteRegistry.isVideoHost("https://www.instagram.com/reel/1/"))
        assertTrue(WebsiteRegistry.isVideoHost("https://m.facebook.com/watch"))
        assertFalse(WebsiteRegistry.isVideoHost("https://vimeo.com/1"))
        assertFalse(WebsiteRegistry.isVideoHost(null))
    }
}
