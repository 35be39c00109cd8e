package app.cache

import android.util.Log
import app.cache2.CacheManager as CacheHost
import app.cache2.StoreWriter
import app.cache2.CacheProvider.storeOf as pageStore
import i2.c_2
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import app.relay.Finalizer

/**
 * Suspending task whose behaviour depends on [kind]:
 * 0 runs a block on the manager's scope and waits for it with a timeout,
 * 1 stores [timeoutMillis] under a key in the host's store,
 * anything else waits [timeoutMillis] before finalizing [payload].
 */
class CacheCoroutine(
    private val kind: Int,
    private val timeoutMillis: Long,
    private val payload: Any?,
    private var input: Any?
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        return invokeSuspend(scope)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(scope: Any?): Any? {
        return when (kind) {
            0 -> {
                val manager = input as CacheManager
                val dispatcher = manager.dispatcher
                // Unchecked cast; a payload of another shape fails only when the block is invoked.
                val payloadFn = payload as suspend () -> Any?
                val deferred = manager.scope.async(dispatcher) { payloadFn() }
                // The block runs on the manager's scope, not the caller's, so the timeout cancels
                // only this wait and the async job keeps running after it.
                withTimeout(timeoutMillis) { deferred.await() }
            }
            1 -> {
                val key = Preferences.Key<Any?>(input as String)
                val host = payload as CacheHost
                val context = host.context
                val store: PageStore = pageStore(context)
                // The timeout value itself is what gets stored under the key.
                val writer = StoreWriter(key, timeoutMillis, null)
                store.update(c_2(writer, null, 1))
                Unit
            }
            else -> {
                // Requires a CoroutineScope argument.
                val s = scope as CoroutineScope
                Log.d("CXCP", "Finalizing $s in $timeoutMillis ms")
                // Finalizing happens only after the full delay; cancelling the caller during the
                // wait skips it.
                delay(timeoutMillis)
                (payload as Finalizer).n(0L)
                Unit
            }
        }
    }
}
