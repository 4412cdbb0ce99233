/*
 * Run at app start: waits for the first monetization value from the remote repository, keeps it
 * when it is not null, then flags the app as ready.
 */
package startup

import com.welvetia.snapapp.SnapMateApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** App start: loads the remote monetization data into SnapMateApp, then marks the app ready. */
class LaunchTask(private val app: SnapMateApp, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null first value leaves monetizationData as it was.
        app.component.remoteRepository.getMonetizationData().first()?.let { SnapMateApp.monetizationData = it }
        // Set only after the load step, so readyState turns true once that step is over. An
        // exception in first() leaves it unset.
        SnapMateApp.readyState.value = true
    }
}
