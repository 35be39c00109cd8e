package app.relay

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import state.RelayState

class RestartIfStalled(val delayMillis: Long, val manager: RelayManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)

        synchronized(manager.lock) {
            when {
                manager.isStopped() -> return

                // A stopped manager, or one already RUNNING or LISTENING, is left alone; any other
                // state after the delay counts as stalled.
                manager.state == RelayState.RUNNING || manager.state == RelayState.LISTENING -> return

                else -> {
                    Log.d("CXCP", "Restarting $manager...")
                    // The old worker is cancelled and state reset before start, all under the
                    // lock.
                    manager.worker.cancel()
                    RelayManager.reset(manager)
                    manager.start()
                }
            }
        }
    }
}
