// Stand-in: the viewModels() store producer, ViewModelStoreOwner.getViewModelStore().
package lifecycleutil

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.h1_2

object OwnerUtils {
    fun from(owner: h1_2): ViewModelStore = owner.viewModelStore
}
