/*
 * Packs several suspend tasks into one function object: each constructor picks a kind code and
 * places its arguments into four untyped slots, and invoke switches on that code, casting the
 * slots back to run the task. Kind 0 runs a block while holding a mutex, kinds 1 to 4 call a
 * request worker or session controller and await the deferred result, and any other kind opens a
 * camera and waits on its state. Argument order and slot order differ between constructors, so the
 * casts in invoke must match the constructor that built the object.
 */
package app.cache

import android.util.Log
import camera.CameraIds
import config.RequestConfig
import integration.RequestController
import integration.RequestOptions
import integration.SessionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import options.OpenOption
import pipe.CameraOpener
import pipe.CameraState
import pipe.OpenOutcome
import pipe.OpenParams
import pipe.OpenedState
import state.StatePredicates
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * One suspend block shared by several call sites; [kind] selects which work it runs.
 */
class OpenSuspendLambda private constructor(
    private val kind: Int,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val param4: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Options go in the second slot and parameters in the third, the reverse of the argument
     * order, so kind 2 reads them back swapped.
     */
    constructor(controller: RequestController, parameters: Map<*, *>, options: RequestOptions, config: RequestConfig) :
        this(2, controller, options, parameters, config)

    /**
     * The caller chooses the kind: kind 1 expects a map, options and config, and kind 3 expects
     * three lists, in slots two to four.
     */
    constructor(controller: RequestController, first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, controller, first, second, third)

    /**
     * The block goes in the second slot and the owner in the fourth; the first and third slots
     * stay null.
     */
    constructor(owner: MutexOwner, block: suspend CoroutineScope.() -> Any?) :
        this(0, null, block, null, owner)

    constructor(session: SessionController, options: RequestOptions, parameters: Map<*, *>, config: RequestConfig) :
        this(4, session, options, parameters, config)

    constructor(opener: CameraOpener, cameraId: String, openParams: OpenParams) :
        this(5, null, opener, cameraId, openParams)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Cancellation is checked before locking, so a caller that is already cancelled
                // throws here without taking the mutex.
                scope.coroutineContext.ensureActive()
                val mutex = (param4 as MutexOwner).mutex
                // Runs the shared lock lambda on the mutex and always resumes through the dispatcher.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val result = (MutexLockLambda.instance as suspend Mutex.() -> Any?)
                        .startCoroutineUninterceptedOrReturn(mutex, continuation)
                    // When the lock lambda finishes without suspending, the continuation is
                    // resumed through its interceptor instead of the value being returned
                    // directly, and the outer call still reports suspension.
                    if (result !== COROUTINE_SUSPENDED) {
                        continuation.intercepted().resume(Unit)
                    }
                    COROUTINE_SUSPENDED
                }
                // The mutex is held from here on, and finally releases it whether the block
                // returns or throws; the block's own result is dropped and Unit is returned.
                try {
                    coroutineScope(param2 as suspend CoroutineScope.() -> Any?)
                } finally {
                    mutex.unlock()
                }
                return Unit
            }
            1 -> return RequestController.workerOf(param1 as RequestController)
                .submitAsync(param2 as Map<*, *>, param3 as RequestOptions, param4 as RequestConfig)
                .await()
            // Slots two and three hold the options and the map in that order, so the casts are
            // swapped relative to kind 1.
            2 -> return RequestController.workerOf(param1 as RequestController)
                .updateAsync(param3 as Map<*, *>, param2 as RequestOptions, param4 as RequestConfig)
                .await()
            3 -> return RequestController.workerOf(param1 as RequestController)
                .submitListsAsync(param2 as List<*>, param3 as List<*>, param4 as List<*>)
                .await()
            4 -> {
                SessionController.prepare(
                    param1 as SessionController,
                    param2 as RequestOptions,
                    param3 as Map<*, *>,
                    param4 as RequestConfig,
                ).await()
                // Returns Unit once preparation finishes, discarding the awaited value.
                return Unit
            }
            else -> {
                val cameraId = param3 as String
                val handle = (param2 as CameraOpener).open(cameraId, param4 as OpenParams, OpenOption(7)).handle
                // A null handle is logged and answered with an empty outcome, without waiting on
                // any state.
                if (handle == null) {
                    Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
                    return OpenOutcome(null, null)
                }
                // Suspends until the handle's state flow emits a value that passes the predicate;
                // only an OpenedState counts as success, and any other state gives the same empty
                // outcome as a null handle.
                val state = handle.state.first(
                    StatePredicates(2, null, 5) as suspend (CameraState) -> Boolean
                ) as CameraState
                return if (state is OpenedState) {
                    Log.i("CXCP", CameraIds.describe(cameraId) + " opened successfully.")
                    OpenOutcome(state.device, handle)
                } else {
                    Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
                    OpenOutcome(null, null)
                }
            }
        }
    }
}
