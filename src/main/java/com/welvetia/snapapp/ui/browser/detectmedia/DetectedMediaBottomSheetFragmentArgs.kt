/*
 * Carries the array of detected web media handed to the detected-media bottom sheet as a
 * navigation argument, under the single key "web_media_list". toBundle and toSavedStateHandle
 * write the array out, and fromBundle and fromSavedStateHandle read it back. Both readers reject a
 * missing key or a null value with IllegalArgumentException. Equality, hashing and the text form
 * all use the array's contents rather than its reference.
 */
package com.welvetia.snapapp.ui.browser.detectmedia

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import androidx.navigation.NavArgs as g_2
import java.util.Arrays

data class DetectedMediaBottomSheetFragmentArgs(
    val webMediaList: Array<WebMedia>
) : g_2 {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or fromBundle throws because the argument
        // is missing.
        result.putParcelableArray("web_media_list", this.webMediaList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("web_media_list", this.webMediaList)
        return result
    }

    /**
     * A data class compares array properties by reference, so Arrays.equals makes two args with
     * equal elements equal; hashCode uses the matching Arrays call to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is DetectedMediaBottomSheetFragmentArgs && Arrays.equals(this.webMediaList, other.webMediaList))

    override fun hashCode(): Int = Arrays.hashCode(this.webMediaList)

    override fun toString(): String = "DetectedMediaBottomSheetFragmentArgs(webMediaList=${Arrays.toString(this.webMediaList)})"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetectedMediaBottomSheetFragmentArgs {
            // Sets the class loader so the WebMedia parcelables can be unmarshalled from the
            // bundle.
            bundle.classLoader = DetectedMediaBottomSheetFragmentArgs::class.java.classLoader

            val __web_media_list: Array<WebMedia>? = if (bundle.containsKey("web_media_list")) {
                val __array = bundle.getParcelableArray("web_media_list")
                // getParcelableArray yields Parcelable elements, so each one is cast to WebMedia;
                // an element of another type throws ClassCastException.
                __array?.map { it as WebMedia }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"web_media_list\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null ends here with IllegalArgumentException.
            val __web_media_list_value = requireNotNull(__web_media_list) { "Argument \"web_media_list\" is marked as non-null but was passed a null value." }
            return DetectedMediaBottomSheetFragmentArgs(webMediaList = __web_media_list_value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetectedMediaBottomSheetFragmentArgs {
            val __web_media_list: Array<WebMedia>?
            if (savedStateHandle.contains("web_media_list")) {
                val __array =
                    savedStateHandle.get<Array<Parcelable>?>("web_media_list")
                // Uses the same element-wise cast as fromBundle; a null array stays null and is
                // rejected just below.
                __web_media_list = __array?.map { it as WebMedia }?.toTypedArray()
                if (__web_media_list == null) {
                    throw IllegalArgumentException("Argument \"web_media_list\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"web_media_list\" is missing and does not have an android:defaultValue")
            }
            return DetectedMediaBottomSheetFragmentArgs(webMediaList = __web_media_list)
        }
    }
}
