/*
 * Inspects one URL on its own thread and reports any media streams it finds through abstract
 * callbacks. run acts only when the lowercased URL contains an entry of the videourl_filters
 * string array. It then opens an HTTP connection that carries the optional referer and cookie
 * headers and branches on the content type. Video and audio responses go through getVideoData,
 * which works out a name, a size, a final link, an extension and host-specific flags, then calls
 * onVideoFound once. HLS playlist responses go through getVideoDataFromM3U8, which can report one
 * result for each nested playlist line. The private fields carry these values from the helpers
 * into onVideoFound.
 */
package com.welvetia.snapapp.ui.browser

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log
import com.welvetia.snapapp.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale
import java.util.regex.Pattern

/**
 * url is the resource being inspected and page is the page it came from. The helpers choose their
 * host-specific handling from page's host, not url's, so a malformed page makes URL(page) throw
 * MalformedURLException, an IOException.
 */
abstract class VideoDetectingThread(
    val context: Context?,
    var url: String?,
    var page: String?,
    var title: String?,
    var cookies: String?,
    private val referer: String?
) : Thread() {

    private var size: String? = null
    private var link: String? = null
    private var type: String? = null
    private var name: String? = null
    private var website: String? = null
    private var audio = false
    private var chunked = false

    init {
        if(url?.contains("blob:") == true){
            url = url?.replace("blob:","")
        }
        Log.d(TAG, "Url:$url ")
        Log.d(TAG, "page:$page")
        Log.d(TAG, "title:$title")
        // Logs only whether cookies exist, never their value.
        Log.d(TAG, "cookies set:${!cookies.isNullOrEmpty()} ")
    }

    /**
     * Fills the shared fields from the headers of a request that run has already connected, then
     * calls onVideoFound once, unless the early return below for mp2t on the TWITTER host fires.
     * Some host branches open a second connection, and IOExceptions from any of them go back to
     * run.
     */
    private fun getVideoData(con: URLConnection, contentType: String) {
        Log.d(TAG, "getVideoData: ")
        try {
            // content-length may be missing, which leaves size null, and later branches can
            // overwrite or clear it.
            size = con.getHeaderField(LENGTH_HEADER_FIELD)
            link = con.getHeaderField(LOCATION_HEADER_FIELD)

            //if location header is missing, we'll have to download from source URL
            if (link == null) {
                link = con.url.toString()
            }

            //Twitter's mp2t chunks are skipped
            val host = URL(page).host
            // Returning here skips onVideoFound, but run still ends with
            // onFinishedInspectingURL(true).
            if (host.contains(TWITTER) && contentType == "video/mp2t") {
                return
            }

            //reset vars
            name = VIDEO

            //use the title as the name
            if (title != null) {
                // With the title "Clip" and the type "audio/mp4", name is "[AUDIO ONLY]Clip"; with
                // no title it is "audio" for audio types and "video" otherwise.
                name =
                    if (contentType.contains(AUDIO)) "[AUDIO ONLY]$title" else title
            } else if (contentType.contains(AUDIO)) {
                name = AUDIO
            }

            //some videos require extra work and tests
            if (host.contains(YOUTUBE) || URL(
                    link
                ).host.contains("googlevideo.com")
            ) { //youtube
                // The cut is made only when "&range" is found after position 0, and it drops that
                // parameter and everything after it, so "...?id=1&range=0-100&x=2" becomes
                // "...?id=1". A second connection then reads content-length for the trimmed link.
                val queryPosition = link!!.lastIndexOf("&range")
                if (queryPosition > 0) link = link!!.substring(0, queryPosition) //remove youtube range param
                val url = URL(link)
                val youtubeURLCon = url.openConnection()
                youtubeURLCon.connect()
                size = youtubeURLCon.getHeaderField(LENGTH_HEADER_FIELD) //try and get file size by length of stream
                (youtubeURLCon as HttpURLConnection).disconnect()
            } else if (host.contains("dailymotion.com")) {
                // Chunked hosts swap the piece number for a placeholder so that one link stands
                // for all pieces, e.g. "frag(12)" becomes "FRAGMENT". size is cleared because it
                // came from a single piece.
                chunked = true
                website = "dailymotion.com"
                link = Pattern.compile("(frag\\()+(\\d+)+(\\))").matcher(link)
                    .replaceAll("FRAGMENT")
                size = null
            } else if (host.contains("vimeo.com") && link!!.endsWith("m4s")) {
                chunked = true
                website = "vimeo.com"
                // For example, "segment-7.m4s" becomes "SEGMENT.m4s".
                link = Pattern.compile("(segment-)+(\\d+)").matcher(link).replaceAll("SEGMENT")
                size = null
            } else if (host.contains("facebook.com") && link!!.contains("bytestart")) {
                // When both markers are found, the link is rebuilt from "fbcdn" up to just before
                // "&bytestart", which drops the byte range. If either marker is missing, the link
                // stays as it is.
                val positionOfSuffix = link!!.lastIndexOf("&bytestart")
                val startIndex = link!!.indexOf("fbcdn")
                if (positionOfSuffix > 0 && startIndex >= 0) {
                    link = "https://video.xx." + link!!.substring(startIndex, positionOfSuffix)
                }
                val url = URL(link)
                val connection = url.openConnection()
                connection.connect()
                size = connection.getHeaderField(LENGTH_HEADER_FIELD)
                (connection as HttpURLConnection).disconnect()
                website = "facebook.com"
                // audio starts true and is cleared only if MediaMetadataRetriever accepts the
                // link, so a link it rejects with a RuntimeException is reported as audio. release
                // runs on both paths.
                audio = true
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(link, HashMap())
                    audio = false
                } catch (ignored: RuntimeException) {
                } finally {
                    mmr.release()
                }
            } else if (host.contains("instagram.com")) {
                // Uses the same audio probe as the facebook branch, with no link rewriting and no
                // size lookup.
                audio = true
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(link, HashMap())
                    audio = false
                } catch (ignored: RuntimeException) {
                } finally {
                    mmr.release()
                }
            }

            //get extension from content type
            when (contentType) {
                "video/mp2t" -> type = "ts"
                "video/webm", "audio/webm" -> type = "webm"
                else -> type = "mp4"
            }
            // type comes from the exact content type just above: "video/mp2t" gives ts, either
            // webm type gives webm, and any other type, such as "video/quicktime", falls back to
            // mp4. The cookie string is passed as the last argument.
            onVideoFound(
                size, type, link, name, page, chunked, website, audio, cookies
            )
        } catch (io: IOException) {
            Log.e(TAG, "getVideoData: $io" )
            // run() reports the failure, once.
            throw io
        }
    }

    /**
     * Handles playlists only when the page host is TWITTER, METACAFE or MYSPACE, and returns
     * without reporting for any other host. MYSPACE reports the playlist URL itself once. The
     * other two hosts read the playlist line by line and report each nested playlist as a chunked
     * result with a null size.
     */
    private fun getVideoDataFromM3U8(con: URLConnection) {
        Log.d(TAG, "getVideoDataFromM3U8: ")
        try {
            var line: String?
            var returnUrl: String? = null
            // Playlist results are always reported with audio false.
            audio = false

            //check if usable
            val host = URL(page).host
            if (!host.contains(TWITTER) && !host.contains(METACAFE) && !host.contains(MYSPACE)) {
                return
            }

            //get m3u8 stream data
            val stream = con.getInputStream()
            val inputStream = InputStreamReader(stream)
            val reader = BufferedReader(inputStream)

            //reset vars
            name = VIDEO
            website = null
            type = null
            if (title != null) {
                name = title
            }

            if (host.contains(TWITTER)) {
                type = "ts"
                website = TWITTER
                returnUrl = "https://video.twimg.com"
            } else if (host.contains(METACAFE)) {
                link = con.url.toString()
                returnUrl = link?.substring(0, link!!.lastIndexOf("/") + 1)
                website = METACAFE
                type = "mp4"
            } else if (host.contains(MYSPACE)) {
                link = con.url.toString()
                website = MYSPACE
                type = "ts"
                // Reported as a single chunked result with no size, and the line loop is skipped.
                onVideoFound(
                    null,
                    type,
                    link,
                    name,
                    page,
                    true,
                    website,
                    audio,
                    cookies
                )
                return
            }

            while (reader.readLine().also { line = it } != null) {
                // Only lines ending in ".m3u8" are reported, each through its own onVideoFound
                // call, so tags and segment lines are ignored. A playlist with no such line
                // produces no call.
                if (line!!.endsWith(".m3u8")) {
                    link = returnUrl + line
                    onVideoFound(null, type, link, name, page, true, website, audio, cookies)
                }
            }
        } catch (io: IOException) {
            Log.e(TAG, "getVideoDataFromM3U8: e$io" )
            // run() reports the failure, once.
            throw io
        }
    }

    /**
     * Does nothing, with no callbacks at all, when url or context is null or when the URL matches
     * no filter. For a match, the content type chooses the helper. A missing or different type
     * makes no onVideoFound call but still ends with onFinishedInspectingURL(true).
     */
    override fun run() {
        super.run()
        var con: HttpURLConnection


        val lowercaseURL = url?.lowercase(Locale.getDefault())


        val videoUrl = context?.resources?.getStringArray(R.array.videourl_filters)


        // Each filter entry is tested as a substring of the lowercased URL, and the entries
        // themselves are not lowercased.
        val isVideo: Boolean = videoUrl?.any { lowercaseURL?.contains(it) == true } == true
        if (isVideo)
        {
            onStartInspectingURL()

            try {
                // A malformed url throws MalformedURLException, an IOException, so it also ends as
                // unfinished.
                val url = URL(url)
                con = url.openConnection() as HttpURLConnection

                //set referrer and cookies
                if (!referer.isNullOrEmpty()) con.addRequestProperty("referer", referer)
                // Both headers are added before connect because request properties can no longer
                // be set once the connection is open.
                if (!cookies.isNullOrEmpty()) con.addRequestProperty("cookie", cookies)
                con.connect()
                val type = con.getHeaderField(CONTENT_TYPE_HEADER_FIELD)
                if (type != null) {
                    // Any type that contains "video" or "audio" goes to getVideoData. The playlist
                    // branch needs the type to equal one of the two strings exactly, so a charset
                    // suffix or different letter case is not handled.
                    if (type.contains("video") || type.contains(
                            AUDIO
                        )
                    ) {
                        getVideoData(con, type)
                    } else if (type == "application/x-mpegurl" || type == "application/vnd.apple.mpegurl") {
                        getVideoDataFromM3U8(con)
                    }
                }
                // Releases the connection and the playlist stream read from it.
                con.disconnect()
                // Reached after every completed pass, including passes that reported nothing.
                onFinishedInspectingURL(true)
            } catch (io: IOException) {
                Log.e(TAG, "run: " )
                // Connection and read failures end as unfinished.
                onFinishedInspectingURL(false)
            }
        }
    }

    /**
     * Called on this thread just before the connection is opened, and only for URLs that pass the
     * filter.
     */
    abstract fun onStartInspectingURL()

    /**
     * Called exactly once after each onStartInspectingURL, when the pass completes or an
     * IOException is caught.
     */
    abstract fun onFinishedInspectingURL(finished: Boolean)

    /**
     * May be called zero, one or several times per run. The value passed as userAgent is the
     * cookie string, and size is null for chunked and playlist results.
     */
    abstract fun onVideoFound(
        size: String?,
        type: String?,
        link: String?,
        name: String?,
        page: String?,
        chunked: Boolean,
        website: String?,
        audio: Boolean,
        userAgent: String?
    )

    /**
     * The host constants are substring-matched against the page host, so a subdomain such as
     * "mobile.twitter.com" also matches TWITTER.
     */
    companion object {

        private const val TAG = "VideoDetectingThread"
        private const val CONTENT_TYPE_HEADER_FIELD = "content-type"
        private const val LENGTH_HEADER_FIELD = "content-length"
        private const val LOCATION_HEADER_FIELD = "Location"
        private const val VIDEO = "video"
        private const val AUDIO = "audio"
        private const val TWITTER = "twitter.com"
        private const val YOUTUBE = "youtube.com"
        private const val METACAFE = "metacafe.com"
        private const val MYSPACE = "myspace.com"
    }
}
