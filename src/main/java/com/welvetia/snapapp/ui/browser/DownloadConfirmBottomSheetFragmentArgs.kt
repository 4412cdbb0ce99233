/*
 * Carries the single nullable WebMedia navigation argument for the download-confirmation sheet and
 * converts it to and from a Bundle or a SavedStateHandle under the key "web_media". Writing stores
 * the value as Parcelable when WebMedia implements Parcelable, otherwise as Serializable, and
 * throws UnsupportedOperationException if it is neither. Reading first requires the key to be
 * present, then applies the same type check, then casts the stored value. A value written by
 * toBundle or toSavedStateHandle is read back by the matching fromBundle or fromSavedStateHandle.
 */
package com.welvetia.snapapp.ui.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import java.io.Serializable

/**
 * webMedia may be null, but the key is still written, so a null value round-trips and the readers
 * return args with a null webMedia instead of throwing.
 */
data class DownloadConfirmBottomSheetFragmentArgs(
    val webMedia: WebMedia?
) : NavArgs {


    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on WebMedia's declared class, so every instance takes the same branch, and
        // the Parcelable branch wins if WebMedia implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(WebMedia::class.java)) {
            result.putParcelable("web_media", this.webMedia as Parcelable?)
        } else {
            // Reached only when WebMedia is not Parcelable, and the throw happens before anything
            // is stored.
            if (!Serializable::class.java.isAssignableFrom(WebMedia::class.java)) {
                throw UnsupportedOperationException(
                    WebMedia::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("web_media", this.webMedia as Serializable?)
        }

        return result
    }


    /**
     * Mirrors toBundle but writes into a new SavedStateHandle, with the same key and the same
     * Parcelable-before-Serializable preference.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WebMedia::class.java)) {
            result.set("web_media", this.webMedia as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(WebMedia::class.java)) {
                throw UnsupportedOperationException(
                    WebMedia::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.set("web_media", this.webMedia as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.welvetia.snapapp.ui.browser.DownloadConfirmBottomSheetFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild WebMedia from the
            // app's own classes.
            bundle.classLoader = com.welvetia.snapapp.ui.browser.DownloadConfirmBottomSheetFragmentArgs::class.java.classLoader
            // Presence is checked by key, not by value, so a key that holds null passes this test.
            if (!bundle.containsKey("web_media")) {
                throw IllegalArgumentException("Required argument \"web_media\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(WebMedia::class.java) && !Serializable::class.java.isAssignableFrom(
                    WebMedia::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    WebMedia::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The value is read without a type and then cast, so a stored null becomes a null
                // webMedia.
                val webMedia: WebMedia? = bundle.get("web_media") as WebMedia?
                return com.welvetia.snapapp.ui.browser.DownloadConfirmBottomSheetFragmentArgs(
                    webMedia
                )
            }
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.welvetia.snapapp.ui.browser.DownloadConfirmBottomSheetFragmentArgs {
            // The order matches fromBundle: missing key first, then the WebMedia type check, then
            // the read.
            if (!savedStateHandle.contains("web_media")) {
                throw IllegalArgumentException("Required argument \"web_media\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(WebMedia::class.java) && !Serializable::class.java.isAssignableFrom(
                    WebMedia::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    WebMedia::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                val webMedia: WebMedia? = savedStateHandle["web_media"]
                return com.welvetia.snapapp.ui.browser.DownloadConfirmBottomSheetFragmentArgs(
                    webMedia
                )
            }
        }
    }
}
