/*
 * A suspend function object run at app start. It waits for the first AppConfig value from the
 * remote repository and publishes it on SnapMateApp as a flow of that one value.
 */
package startup

import com.welvetia.snapapp.SnapMateApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation

/** App start: loads the remote AppConfig into SnapMateApp.appConfigFlow. */
class InitTask(private val app: SnapMateApp, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the repository emits. If the flow ends without a value, it throws
        // NoSuchElementException and appConfigFlow is left unchanged.
        SnapMateApp.appConfigFlow = flowOf(app.component.remoteRepository.getAppConfig().first())
    }
}
