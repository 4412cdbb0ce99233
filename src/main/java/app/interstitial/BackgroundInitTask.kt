package app.interstitial

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * InterstitialAdManager's background start, launched on the IO scope from its constructor. The ad
 * SDKs are initialised by SnapMateApp, so there is nothing left to warm up here.
 */
class BackgroundInitTask(
    @Suppress("unused") private val manager: InterstitialAdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
