/*
 * Carries a home tile between screens as a Parcelable that is written and read by hand.
 */
package com.welvetia.snapapp.utils.web.dravira.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/** A site tile on the home screen: where it opens, how it looks, and the script and user agent it loads with. */
data class HomeWebsite(
    val id: String,
    val name: String,
    val url: String,
    @DrawableRes val icon: Int,
    val bgColor: String,
    val javaScript: String?,
    val userAgent: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of the fields here is the parcel format, and createFromParcel must read them back
     * in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeInt(icon)
        dest.writeString(bgColor)
        dest.writeString(javaScript)
        dest.writeString(userAgent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeWebsite> {
            // Reads the fields in write order. The !! relies on id, name, url and bgColor never
            // being null when written, while javaScript and userAgent may come back null.
            override fun createFromParcel(p: Parcel) = HomeWebsite(
                p.readString()!!, p.readString()!!, p.readString()!!, p.readInt(), p.readString()!!, p.readString(), p.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HomeWebsite>(size)
        }
    }
}
