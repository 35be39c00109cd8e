/*
 * Runs one of several suspendable jobs chosen by kind, each taking the captured object as its
 * input, so one class can be handed to coroutine builders such as async or coroutineScope. The
 * secondary constructors fix kind 2 for a plain suspend block and kind 8 for closing a use-case
 * session. Some kinds build further CacheTask instances: kind 1 runs kind 0 inside a child scope,
 * and kind 6 starts a kind 12 task for each backend. Kinds outside 0 to 12 wait for a device state
 * and turn it into an OpenResult through handleState.
 */
package app.cache

import android.util.Log
import app.actions.ActionPair
import app.backends.BackendRegistry
import app.callbacks.FutureSource
import app.errors.Failures
import app.futures.CombinedFuture
import app.futures.FutureUtils
import app.handlers.StateCollector
import app.handlers.StatePredicate
import app.relay.ClosedState
import app.relay.DeviceGate
import app.relay.DeviceHandle
import app.relay.FailedState
import app.relay.OpenResult
import app.relay.ReadyState
import app.relay.ShutdownTracker
import app.relay.StateListener
import app.relay.TransitionState
import app.resource.Releasable
import app.stream.SourceFlow
import app.usecase.UseCaseSession
import app.util.ExecutorHolder
import app.util.FutureAwait
import app.util.LogLevels
import com.google.crypto.tink.internal.t_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

/**
 * captured is cast to a different type for each kind, so pairing a kind with the wrong object
 * fails with ClassCastException only when invoke runs.
 */
class CacheTask(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(block: suspend () -> Any?) : this(block, 2)

    constructor(session: UseCaseSession) : this(session, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {

            0 -> {
                CacheJob.execute(captured as t_2)
                return Unit
            }

            1 -> {
                // Wrapping kind 0 in coroutineScope makes invoke return only after that job and
                // any children it starts have finished.
                coroutineScope(CacheTask(captured as t_2, 0))
                return Unit
            }

            2 -> {
                return (captured as suspend () -> Any?).invoke()
            }

            3 -> {
                return (captured as Deferred<*>).await()
            }

            4 -> {
                // Waits one second before deciding whether the resource may be closed.
                delay(1000L)
                val outer = captured as RefCountedResource
                // Only close when nothing closed or re-acquired the resource during the delay.
                synchronized(outer.stateLock) {
                    if (outer.closed || outer.useCount != 0) return Unit
                    // Setting closed under the lock makes any later delayed task return early, so
                    // release runs at most once per close.
                    outer.closeJob = null
                    outer.closed = true
                }
                // Release runs outside stateLock, so threads waiting on that lock are not held up
                // by it.
                val lock = outer.resource as Releasable
                lock.release()
                return Unit
            }

            5 -> {
                val outer = captured as ActionPair
                // Either side may be null and is then skipped; first is triggered before second.
                outer.first?.trigger()
                outer.second?.trigger()
                return Unit
            }

            6 -> {
                val outer = captured as BackendRegistry
                Log.d("CXCP", "CameraBackends#shutdown")
                val pending = ArrayList<Deferred<Any?>>(outer.backends.size)
                for ((_, controller) in outer.backends) {
                    Log.d("CXCP", "Camera2Backend#shutdownAsync")
                    val backend = controller.session
                    // Each session scope is cancelled before its kind 12 wait starts, and the
                    // waits for all backends are awaited together.
                    backend.sessionScope.cancel()
                    val gate = controller.threads.backgroundScope
                    pending.add(gate.async(block = CacheTask(controller, 12)))
                }
                pending.awaitAll()
                return Unit
            }

            7 -> {
                (captured as SourceFlow).collect()
                return Unit
            }

            8 -> {
                if (LogLevels.isEnabled("CXCP", 3))
                    Log.d("CXCP", "Closing ${captured as UseCaseSession}")
                val cam2 = (captured as UseCaseSession).threading
                if (cam2.closeGuard.tryClaim()) {
                    cam2.executor().close()
                }
                val mgr = (captured as UseCaseSession).surfaceManager.value
                // Reuse a stop already in progress instead of starting a second one.
                val release = synchronized(mgr.lock) {
                    val stopping = mgr.stopSignal
                    if (stopping != null) {
                        if (LogLevels.isEnabled("CXCP", 5))
                            Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                        stopping
                    } else {
                        // Under mgr.lock a new stop cancels pending setup, resets the registry and
                        // clears the active request, then stores the signal, so a concurrent
                        // caller finds stopSignal set and reuses it.
                        mgr.setupJob?.cancel()
                        mgr.registry.reset()
                        mgr.activeRequest = null
                        CompletableDeferred<Unit>().also { mgr.stopSignal = it; mgr.beginStop() }
                    }
                }
                // The first caller and every later caller wait on the same deferred.
                release.await()
                return Unit
            }

            9 -> {
                val urls = captured as List<FutureSource>
                // Each source's future is wrapped with nonPropagating before the futures are
                // combined on the shared executor, and the awaited result is returned.
                val distinct = urls.map { FutureUtils.nonPropagating(it.future()) }
                return FutureAwait.await(
                    CombinedFuture(ArrayList(distinct), false, ExecutorHolder.executor())
                )
            }

            10 -> {
                val outer = captured as DeviceGate
                val job = outer.device.state
                val onCompletion = StatePredicate(2, 2)
                // Suspends until the device state flow emits a value accepted by StatePredicate(2,
                // 2); if the flow ends first, first throws and the permit is never released.
                job.first(onCompletion as suspend (Any?) -> Boolean)
                outer.permit.release()
                return Unit
            }

            11 -> {
                val outer = captured as StateListener
                val jobSlot = outer.events
                val handler = StateCollector(3, outer)
                // Collects events until the flow completes, passing each one to a StateCollector
                // bound to this listener.
                jobSlot.collect(handler)
                return Unit
            }

            12 -> {
                val mgr = captured as ShutdownTracker
                // Waits for finished, then delays a further two seconds before completing.
                mgr.finished.await()
                delay(2000L)
                return Unit
            }

            else -> {
                val outer = captured as DeviceHandle
                val job = outer.state
                val onCompletion = StatePredicate(2, 4)
                // The first state matching StatePredicate(2, 4) is mapped by handleState into the
                // returned result.
                return handleState(outer, job.first(onCompletion as suspend (Any?) -> Boolean))
            }
        }
    }

    /**
     * A ready state gives an OpenResult holding the device with code 2; failed and closed states
     * disconnect and give the error or cause with code 1; a transition state disconnects and calls
     * Failures.fail, returning null if that call returns.
     */
    private fun handleState(outer: DeviceHandle, st: Any?): Any? {
        return when (st) {
            is ReadyState -> OpenResult(outer, null, 2)
            is FailedState -> { outer.disconnect(); OpenResult(null, st.error, 1) }
            is ClosedState -> { outer.disconnect(); OpenResult(null, st.cause, 1) }
            is TransitionState -> { outer.disconnect(); Failures.fail("Unexpected CameraState: ", st); null }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
