package app.relay

import kotlinx.coroutines.CoroutineScope

/**
 * Each instance runs one collector chosen by caseId: 0 collects the dispatcher, 1 the gateway, any
 * other value the current session's events.
 */
class StartupRunner(val manager: RelayManager, val caseId: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> manager.services.dispatcher
                .collect(RelayTask(manager, 0))
            1 -> manager.services.gateway.collect(
                RelayTask(manager, 1)
            )
            else -> {
                // Session and cache timer are read together under the lock; the collector keeps the captured timer
                var heartbeat: CacheTimer? = null

                val worker: RelaySession?
                synchronized(manager.lock) {

                    worker = manager.session

                    heartbeat = manager.cacheTimer
                }

                // With no session or timer at startup nothing is collected and the runner returns
                // at once.
                if (worker != null && heartbeat != null) {
                    worker.events
                        .collect { value -> manager.onSessionEvent(value, heartbeat) }
                }
            }
        }
    }
}
