// The R8-renamed file facade of the app's click extension
// (com.welvetia.snapapp.utils.setOnSingleClickListener), as the confirm sheet calls it.
package wb

import android.view.View
import com.welvetia.snapapp.utils.setOnSingleClickListener

object z_2 {
    @JvmStatic
    fun n(view: View, action: () -> Unit) = view.setOnSingleClickListener(action)
}
