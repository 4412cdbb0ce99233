/*
 * Moves a detected media item between components as a hand-written Parcelable, with the field
 * order fixed by writeToParcel.
 */
package com.welvetia.snapapp.utils.web.dravira.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A media item found on a page: detected from a request the page made, or sent by the page script
 * (parsed by Gson, which fills the fields by name). Every property has a default, so Gson uses the
 * no-argument constructor.
 */
@Keep
data class WebMedia(
    var id: String? = null,
    var name: String? = null,
    var url: String? = null,
    var thumbnail: String? = null,
    var localPath: String? = null,
    var referer: String? = null,
    var cookies: String? = null,
    var size: String? = null,
    var type: String? = null,
    var page: String? = null,
    var website: String? = null,
    var chunked: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The eleven strings go out in declaration order, nulls included, since writeString
        // accepts null.
        for (value in listOf(id, name, url, thumbnail, localPath, referer, cookies, size, type, page, website)) {
            dest.writeString(value)
        }
        // chunked travels as an int, 1 for true and 0 for false.
        dest.writeInt(if (chunked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebMedia> {
            // Reads the eleven strings back in write order, then the int, where any value other
            // than 1 gives chunked false. Adding a property means changing both sides at the same
            // position.
            override fun createFromParcel(p: Parcel) = WebMedia(
                p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<WebMedia>(size)
        }
    }
}
