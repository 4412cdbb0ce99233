/*
 * Defines the fixed list of home websites and a check for whether a URL belongs to a video host.
 * Each HomeWebsite gets an id, a name, a start URL, an icon resource, a color string, a script or
 * null, and a user-agent string or null. The two scripts find video containers on the page and
 * attach a download button to each visible one. When tapped, that button sends a JSON payload
 * through the draviRaInterface bridge to MediaJsBridge. isVideoHost matches a URL against
 * videoHosts by substring.
 */
package app.dravira;

import com.welvetia.snapapp.R;
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

/**
 * Declared abstract with only static members, so callers use its list and check without creating
 * an instance.
 */
public abstract class WebsiteRegistry {

    public static final List<String> videoHosts = CollectionsKt.listOf("m.facebook.com", "instagram.com", "tiktok.com");
    /**
     * Filled once, when the class loads, by the instance initializer of an anonymous ArrayList
     * subclass, and entries keep the order they are added in. The list is public, static and
     * mutable, so a change made by any caller is seen by every later reader. Gson's reflective
     * reading skips payload keys that have no matching WebMedia field, so a key renamed in a
     * script is dropped without any error.
     */
    public static final ArrayList<HomeWebsite> homeWebsites = new ArrayList() {{

        // Instagram script. It only works where the bridge is registered under the global name
        // draviRaInterface. Each matched post container must hold a video and a div with
        // data-instancekey. The button id comes from that key, so the old button is removed before
        // the visibility check: a rerun replaces buttons instead of duplicating them, and drops
        // them from posts that are now hidden. The thumbnail falls back to "" when no img is
        // found. The payload is frozen into JSON when the button is made, so a tap reports that
        // run's URL and geometry, not the current ones. Example: rect.left 10.7, rect.bottom
        // 500.4, scrollTop 1200 give x = 10 + 16 = 26 and y = floor(1700.4) - 64 = 1636. The
        // button is placed by its percentage style, not by x/y, which only travel in the payload.
        // Its keys are read back as WebMedia by MediaJsBridge.onDownloadClicked. The button is
        // appended to the container's parent, not the container.
        add(new HomeWebsite("1",
                "Instagram",
                "https://www.instagram.com/",
                R.drawable.ic_instagram_rounded,
                "#DEC5E5", "" +
                "javascript: (\n" +
                "    function prepareVideos() {\n" +
                "       \"use strict\";\n" +
                "        draviRaInterface.setProcessing(true);\n" +
                "\n" +
                "\n" +
                "        let mediaSetList = document.querySelectorAll('div[class=\"x1lliihq x5yr21d x1n2onr6 xh8yej3 x1ja2u2z\"]');\n" +
                "\n" +
                "        for (let i = 0; i < mediaSetList.length; i++) {\n" +
                "\n" +
                "\n" +
                "            let divVideo = mediaSetList[i];\n" +
                "            let video = divVideo.getElementsByTagName(\"video\")[0];\n" +
                "            let divOfId = divVideo.querySelectorAll('div[data-instancekey]')[0];\n" +
                "            let thumbElement = divOfId.getElementsByTagName('img')[0];\n" +
                "            let rect = video.getBoundingClientRect();\n" +
                "\n" +
                "\n" +
                "            let url = video.getAttribute('src');\n" +
                "            let id = divOfId.getAttribute('data-instancekey');\n" +
                "            let btnId = 'download_button_' + id;\n" +
                "            let name = \"instagram_\" + id;\n" +
                "            let thumbnail = \"\";\n" +
                "            if (thumbElement != null) {\n" +
                "                thumbnail = thumbElement.getAttribute('src');\n" +
                "            }\n" +
                "\n" +
                "            let marginX = 16;\n" +
                "            let marginY = 64;\n" +
                "            let topSpace = document.body.scrollTop || document.documentElement.scrollTop || window.y || 0;\n" +
                "            let width = Math.floor(rect.width);\n" +
                "            let height = Math.floor(rect.height);\n" +
                "            let x = Math.floor(rect.left) + marginX;\n" +
                "            let y = Math.floor(rect.bottom + topSpace) - marginY;\n" +
                "\n" +
                "            let existingButton = document.getElementById(btnId);\n" +
                "            if (existingButton != null) existingButton.remove();\n" +
                "\n" +
                "            if (isVisible(divVideo) == false)\n" +
                "                continue;\n" +
                "\n" +
                "            let object = {};\n" +
                "            object.x = x;\n" +
                "            object.y = y;\n" +
                "            object.topSpace = topSpace;\n" +
                "            object.width = width;\n" +
                "            object.height = height;\n" +
                "            object.url = url;\n" +
                "            object.id = id;\n" +
                "            object.thumbnail = thumbnail;\n" +
                "            object.name = name;\n" +
                "\n" +
                "\n" +
                "            let button = document.createElement(\"Button\");\n" +
                "            button.id = btnId;\n" +
                "            button.className = \"instagram_float_download_button\";\n" +
                "            button.innerHTML = '<svg width=\"24px\" height=\"24px\" viewBox=\"0 0 24 24\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\"><g id=\"SVGRepo_bgCarrier\" stroke-width=\"0\"/><g id=\"SVGRepo_tracerCarrier\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/><g id=\"SVGRepo_iconCarrier\"><path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M9.163 2.819C9 3.139 9 3.559 9 4.4V11H7.803c-.883 0-1.325 0-1.534.176a.75.75 0 0 0-.266.62c.017.274.322.593.931 1.232l4.198 4.401c.302.318.453.476.63.535a.749.749 0 0 0 .476 0c.177-.059.328-.217.63-.535l4.198-4.4c.61-.64.914-.96.93-1.233a.75.75 0 0 0-.265-.62C17.522 11 17.081 11 16.197 11H15V4.4c0-.84 0-1.26-.164-1.581a1.5 1.5 0 0 0-.655-.656C13.861 2 13.441 2 12.6 2h-1.2c-.84 0-1.26 0-1.581.163a1.5 1.5 0 0 0-.656.656zM5 21a1 1 0 0 0 1 1h12a1 1 0 1 0 0-2H6a1 1 0 0 0-1 1z\" fill=\"#ffffff\"/></g></svg>';\n" +
                "\n" +
                "\n" +
                "            let style = \"left:6%;top:70%;position:absolute;z-index:10;background-color:#FFC107;height: 48px;line-height: 48px; width: 48px;font-size:2em;border-radius: 50%;text-align:center;cursor:pointer; color:white;text-weight:bolds;\";\n" +
                "            button.style = style;\n" +
                "\n" +
                "            divVideo.parentElement.appendChild(button);\n" +
                "\n" +
                "            let jsonString = JSON.stringify(object);\n" +
                "            button.onclick = function(event) {\n" +
                "\n" +
                "                draviRaInterface.onDownloadClicked(jsonString);\n" +
                "            };\n" +
                "\n" +
                "        }\n" +
                "        draviRaInterface.setProcessing(false);\n" +
                "\n" +
                "    }\n" +
                "\n" +
                ")()\n" +
                "\n" +
                "function isVisible(e) {\n" +
                "    return !!(e.offsetWidth || e.offsetHeight || e.getClientRects().length);\n" +
                "}", "Mozilla/5.0 (Linux; Android 13)AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0Chrome/58.0.3029.125 Mobile Safari/537.36"));


        // Follows the same flow as the Instagram script, with these differences. It matches div
        // elements with data-type="video" and logs their count through processMessage. url and id
        // come from that div's data-video-url and data-video-id attributes. The thumbnail is the
        // src of the first descendant that has both classes img and contain, or "" if there is
        // none. The payload has no topSpace key, and the button is appended inside the matched
        // div. stopPropagation keeps the tap from reaching handlers on that div and its ancestors.
        // Example: rect.left 0, rect.bottom 300.9 and scrollTop 0 give x = 16 and y = 300 - 64 =
        // 236.
        add(new HomeWebsite("2",
                "Facebook",
                "https://m.facebook.com/",
                R.drawable.ic_facebook_rounded,
                "#BFC9E3", "" +
                "javascript: (\n" +
                "    function prepareVideos() {\n" +
                "\n" +
                "       \"use strict\";\n" +
                "        draviRaInterface.setProcessing(true);\n" +
                "\n" +
                "        let mediaSetList = document.querySelectorAll('div[data-type=\"video\"]');\n" +
                "\n" +
                "        draviRaInterface.processMessage(\"MEDIA LIST : \" + mediaSetList.length);\n" +
                "\n" +
                "\n" +
                "        for (let i = 0; i < mediaSetList.length; i++) {\n" +
                "\n" +
                "            let video = mediaSetList[i];\n" +
                "\n" +
                "\n" +
                "            let rect = video.getBoundingClientRect();\n" +
                "            let url = video.getAttribute('data-video-url');\n" +
                "            let id = video.getAttribute('data-video-id');\n" +
                "            let btnId = 'download_button_' + id;\n" +
                "            let thumbElements = video.getElementsByClassName(\"img contain\");\n" +
                "            let name = \"facebook_\" + id;\n" +
                "            let thumbnail = \"\";\n" +
                "            if (thumbElements.length > 0)\n" +
                "                thumbnail = thumbElements[0].getAttribute(\"src\");\n" +
                "            let marginX = 16;\n" +
                "            let marginY = 64;\n" +
                "            let topSpace = document.body.scrollTop || document.documentElement.scrollTop || window.y || 0;\n" +
                "            let width = Math.floor(rect.width);\n" +
                "            let height = Math.floor(rect.height);\n" +
                "            let x = Math.floor(rect.left) + marginX;\n" +
                "            let y = Math.floor(rect.bottom + topSpace) - marginY;\n" +
                "\n" +
                "\n" +
                "            let existingButton = document.getElementById(btnId);\n" +
                "            if (existingButton != null) existingButton.remove();\n" +
                "\n" +
                "            if (isVisible(video) == false)\n" +
                "                continue;\n" +
                "\n" +
                "            let object = {};\n" +
                "            object.x = x;\n" +
                "            object.y = y;\n" +
                "            object.width = width;\n" +
                "            object.height = height;\n" +
                "            object.url = url;\n" +
                "            object.id = id;\n" +
                "            object.thumbnail = thumbnail;\n" +
                "            object.name = name;\n" +
                "\n" +
                "            let button = document.createElement(\"Button\");\n" +
                "            button.id = btnId;\n" +
                "            button.className = \"facebook_float_download_button\";\n" +
                "            button.innerHTML = '<svg width=\"24px\" height=\"24px\" viewBox=\"0 0 24 24\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\"><g id=\"SVGRepo_bgCarrier\" stroke-width=\"0\"/><g id=\"SVGRepo_tracerCarrier\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/><g id=\"SVGRepo_iconCarrier\"><path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M9.163 2.819C9 3.139 9 3.559 9 4.4V11H7.803c-.883 0-1.325 0-1.534.176a.75.75 0 0 0-.266.62c.017.274.322.593.931 1.232l4.198 4.401c.302.318.453.476.63.535a.749.749 0 0 0 .476 0c.177-.059.328-.217.63-.535l4.198-4.4c.61-.64.914-.96.93-1.233a.75.75 0 0 0-.265-.62C17.522 11 17.081 11 16.197 11H15V4.4c0-.84 0-1.26-.164-1.581a1.5 1.5 0 0 0-.655-.656C13.861 2 13.441 2 12.6 2h-1.2c-.84 0-1.26 0-1.581.163a1.5 1.5 0 0 0-.656.656zM5 21a1 1 0 0 0 1 1h12a1 1 0 1 0 0-2H6a1 1 0 0 0-1 1z\" fill=\"#ffffff\"/></g></svg>';\n" +
                "\n" +
                "\n" +
                "            let style = \"left:6%;top:70%;position:absolute;z-index:10;background-color:#FFC107;height: 48px;line-height: 48px; width: 48px;font-size:2em;border-radius: 50%;text-align:center;cursor:pointer; color:white;text-weight:bolds;\";\n" +
                "            button.style = style;\n" +
                "\n" +
                "            video.appendChild(button);\n" +
                "\n" +
                "            let jsonString = JSON.stringify(object);\n" +
                "            button.onclick = function(event) {\n" +
                "                event.stopPropagation()\n" +
                "                draviRaInterface.onDownloadClicked(jsonString);\n" +
                "            };\n" +
                "\n" +
                "        }\n" +
                "        draviRaInterface.setProcessing(false);\n" +
                "\n" +
                "    }\n" +
                "\n" +
                ")()\n" +
                "\n" +
                "function isVisible(e) {\n" +
                "    return !!(e.offsetWidth || e.offsetHeight || e.getClientRects().length);\n" +
                "}", "Mozilla/5.0 (Linux; Android 13)AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0Chrome/58.0.3029.125 Mobile Safari/537.36"));

        // Twitter, DailyMotion and Vimeo pass null for both the script and the user agent. None of
        // their start URLs contains a videoHosts entry, so isVideoHost returns false for each of
        // them.
        add(new HomeWebsite("4",
                "Twitter",
                "https://twitter.com/",
                R.drawable.ic_twitter_rounded,
                "#BFCfE3",
                null, null));

        // Its start URL keeps the www prefix and Vimeo's does not; neither affects isVideoHost,
        // since neither host is listed.
        add(new HomeWebsite("4",
                "DailyMotion",
                "https://www.dailymotion.com/",
                R.drawable.ic_dailymotion_rounded,
                "#FEDDDC",
                null, null));

        // Added last, so it sits at index 4: Instagram 0, Facebook 1, Twitter 2, DailyMotion 3,
        // Vimeo 4. Its id string "5" is not its index.
        add(new HomeWebsite("5",
                "Vimeo",
                "https://vimeo.com/",
                R.drawable.ic_vimeo_rounded,
                "#EFEFEF",
                null, null));
    }};

    /** Whether the given URL contains one of the hosts in {@link #videoHosts}. */
    public static boolean isVideoHost(String url) {
        // A null url returns false without calling StringsKt.contains; an empty videoHosts list also gives
        // false.
        for (String host : videoHosts) {
            if (url != null && StringsKt.contains(url, host, false)) {
                // Returns at the first matching host; since any match gives true, the order of
                // videoHosts doesn't change the result.
                return true;
            }
        }
        return false;
    }


}
