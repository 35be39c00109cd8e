/*
 * Packs sixteen coroutine bodies into one two-argument suspend lambda, and the variant number
 * fixed at construction picks the body. A caller starts a run through invoke, which builds a fresh
 * copy with create and drives that copy's invokeSuspend from label 0. When a callee suspends, the
 * body has already stored the next label, returns COROUTINE_SUSPENDED, and the later resume enters
 * the branch for that label. The captured and arg fields carry each body's inputs from the
 * constructor through create into invokeSuspend, and some bodies clear them once read. The bodies
 * forward an item to a processor, run data migrations, collect flows, drain a message channel,
 * bridge CameraManager availability callbacks into producer scopes, answer a feature-combination
 * query, complete a deferred and dispatch events by their runtime type.
 */
package app.cache

import coroutines.SuspendLambda
import android.hardware.camera2.CameraManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.os.Build
import android.util.Log
import androidx.core.util.Consumer
import f2.e0_2
import f2.p0_2
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import app.util.fe
import coroutines.Deferreds
import app.util.LogLevels
import coroutines.Producers
import androidx.datastore.core.DataMigrationInitializer
import x.j1_2
import x.w0_2
import app.relay.a3_2
import app.relay.b3_2
import app.relay.c3_2
import app.relay.g1_2
import app.relay.k0_2
import app.relay.l0_2
import app.relay.m3_2
import app.relay.s0
import app.relay.y2_2
import app.relay.z2_2

/**
 * Suspend lambda shared by several coroutine bodies; [variant] selects the body that runs.
 */
class PruningCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /** Resume point of the state machine. */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance, and create passes it to every copy, so a copy always runs the same body as
     * the instance it came from. Any value outside 0..14 runs the last body.
     */
    @JvmField
    val variant: Int

    /** The lambda's argument, or a second captured value. */
    @JvmField
    var arg: Any? = null

    /**
     * The input the body works on, set by the constructor: a processor holder, migration list,
     * store, flow, camera helper or event handler, depending on variant. Variant 4 instead uses it
     * to keep its consumer across the receive suspension and sets it back to null before calling
     * the consumer.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Builds variant 7. block is later called with only the continuation, and deferred is the
     * CompletableDeferred handed on with block's result. The cast to SuspendLambda throws
     * ClassCastException if block is any other function object.
     */
    constructor(block: Function1<Any?, Any?>, deferred: CompletableDeferred<Any?>, completion: Continuation<Any?>) : super(2, completion) {
        variant = 7
        captured = block as SuspendLambda
        arg = deferred
    }

    /**
     * Builds variant 4. From the actor, invokeSuspend later reads the scope, the consumer, the
     * channel and the pending-message counter.
     */
    constructor(actor: ad.j_2, completion: Continuation<Any?>) : super(2, completion) {
        variant = 4
        arg = actor
    }

    /**
     * Used for variants 0, 5, 6 and the last body, whose second input is known when the instance
     * is made; create passes this instance's arg back in here, so the argument never changes
     * between runs.
     */
    constructor(target: Any?, value: Any?, completion: Continuation<Any?>, variant: Int) : super(2, completion) {
        this.variant = variant
        captured = target
        arg = value
    }

    /**
     * arg stays null here. For these variants create sets it on the copy to the value given to invoke.
     */
    constructor(target: Any?, completion: Continuation<Any?>, variant: Int) : super(2, completion) {
        this.variant = variant
        captured = target
    }

    /**
     * Builds variant 2. block is later invoked with the b field of data as its first argument.
     */
    constructor(block: Function2<Any?, Any?, Any?>, data: f2.c_2, completion: Continuation<Any?>) : super(2, completion) {
        variant = 2
        captured = block as SuspendLambda
        arg = data
    }

    /**
     * Every call builds a fresh instance through create and runs it from label 0, so two calls on the
     * same lambda never share resume state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch only casts p1 to the type that variant's create expects. A p1 of the wrong
        // type fails the cast with ClassCastException before any body runs, while null passes
        // every nullable cast.
        when (variant) {
            0 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            1 -> return (create(p1 as f2.j_2?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            2 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            3 -> return (create(p1 as p0_2?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            4 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            5 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            6 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            7 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            8 -> return (create(p1 as coroutines.ExplicitProducerScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            9 -> return (create(p1 as coroutines.ExplicitFlowCollector?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            // Variant 10 leaves p1 uncast, so any value, including null, becomes the item that the
            // collector emits.
            10 -> return (create(p1, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            11 -> return (create(p1 as coroutines.ExplicitProducerScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            12 -> return (create(p1 as coroutines.ExplicitProducerScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            13 -> return (create(p1 as coroutines.ExplicitProducerScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            14 -> return (create(p1 as g1_2?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as PruningCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Copies this lambda for a single run. Variants 1, 3 and 8 to 14 store value, the lambda's
     * argument, in the copy's arg. Variants 0, 2, 4 to 7 and the last body ignore value and copy
     * arg from this instance instead.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (variant) {
            // The item in arg is carried over unchanged, so every run of a variant 0 lambda
            // processes the same item.
            0 -> return PruningCoroutine(
                captured as com.google.crypto.tink.internal.t_2, this.arg, completion, 0
            )
            1 -> {
                val copy = PruningCoroutine(captured as List<*>, completion, 1)
                copy.arg = value
                return copy
            }
            2 -> return PruningCoroutine(
                (captured as SuspendLambda) as Function2<Any?, Any?, Any?>, this.arg as f2.c_2, completion
            )
            3 -> {
                val copy = PruningCoroutine(captured as e0_2, completion, 3)
                copy.arg = value
                return copy
            }
            // The copy is rebuilt from the actor alone, so it starts with captured null, and the
            // loop fills it in.
            4 -> return PruningCoroutine(this.arg as ad.j_2, completion)
            5 -> return PruningCoroutine(captured as coroutines.ExplicitFlow, this.arg as Consumer<Any?>, completion, 5)
            6 -> return PruningCoroutine(captured as l8.n, this.arg as u.h, completion, 6)
            7 -> return PruningCoroutine((captured as SuspendLambda) as Function1<Any?, Any?>, this.arg as CompletableDeferred<Any?>, completion)
            8 -> {
                val copy = PruningCoroutine(captured as coroutines.ExplicitChannelFlow, completion, 8)
                copy.arg = value
                return copy
            }
            9 -> {
                val copy = PruningCoroutine(captured as coroutines.ExplicitFlowOperator, completion, 9)
                copy.arg = value
                return copy
            }
            10 -> {
                val copy = PruningCoroutine(captured as coroutines.ExplicitFlowCollector, completion, 10)
                copy.arg = value
                return copy
            }
            11 -> {
                val copy = PruningCoroutine(captured as ad.j_2, completion, 11)
                copy.arg = value
                return copy
            }
            12 -> {
                val copy = PruningCoroutine(captured as l0_2, completion, 12)
                copy.arg = value
                return copy
            }
            13 -> {
                val copy = PruningCoroutine(captured as s0, completion, 13)
                copy.arg = value
                return copy
            }
            14 -> {
                val copy = PruningCoroutine(captured as y2_2, completion, 14)
                copy.arg = value
                return copy
            }
            else -> return PruningCoroutine(captured as coroutines.ExplicitFlow, this.arg as m3_2, completion, 15)
        }
    }

    /**
     * Runs the body for variant as a state machine. Label 0 is a fresh start, and 1 (for variant 4
     * also 2) marks a resume after a suspension, where result holds the callee's value. Any other
     * label means the continuation was resumed without being started, and the body yields null.
     * Most bodies return Unit when done; variant 2 returns its block's value and variant 6 returns
     * a Boolean.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Read before the label check, so the same captured item is available on both
                // paths.
                val item = this.arg
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        // This body never sets a label other than 0 or 1, so any other value is
                        // reported and the run ends with null.
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                    // The processor is the d field of the captured holder, and it is itself a
                    // PruningCoroutine. The item is therefore handed to another body of this
                    // class, with this instance as its continuation.
                    val processor = (captured as com.google.crypto.tink.internal.t_2).d as PruningCoroutine
                    // The label is set before the call, so if the processor suspends and later
                    // resumes this continuation, the state-1 branch runs and the item is not
                    // processed twice.
                    this.label = 1
                    if (processor.invoke(item, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val api = this.arg as f2.j_2
                    val migrations = captured as List<*>
                    this.label = 1
                    // Runs the captured migration list against api. On resume the body only passes
                    // result through fe.b and returns Unit.
                    if (DataMigrationInitializer.runMigrations(migrations, api, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Unlike most bodies, this one returns the block's own value rather than Unit. On a
            // direct finish that is the block's return value, and on resume it is the result
            // passed in.
            2 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                var outcome = result
                if (state != 0) {
                    if (state == 1) {
                        fe.b(result)
                    } else {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        // An invalid label makes the body return null.
                        outcome = null
                    }
                } else {
                    fe.b(result)
                    val block = captured as SuspendLambda
                    val data = (this.arg as f2.c_2).b
                    this.label = 1
                    outcome = (block as Function2<Any?, Any?, Any?>).invoke(data, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val update = this.arg as p0_2
                    val store = captured as e0_2
                    this.label = 1
                    // Hands the store and the update to the static e0_2.c, which completes or
                    // suspends this continuation.
                    if (e0_2.c(store, update, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Drains the actor's channel one message at a time. The counter in the j0 holder must
            // be positive on entry and is decremented once per handled message; the body ends when
            // decrementAndGet reaches zero. Example: with the counter at 2 and no concurrent
            // change, two messages are received and consumed, the second decrement returns 0, and
            // the body returns Unit.
            4 -> {
                val actor = this.arg as ad.j_2
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        fe.b(result)
                    } else {
                        // Resumed after receive: result is the message. The consumer parked in
                        // captured is taken back and cleared, then given the message under label
                        // 2.
                        val consumer = captured as PruningCoroutine
                        fe.b(result)
                        captured = null
                        this.label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached after the consumer finishes, either directly from state 1 or on
                    // resume at state 2. This decrements once for the message just handled and
                    // stops when none remain pending.
                    if (((actor.j0 as a3.c_2).Y as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    fe.b(result)
                    // A fresh start with no pending messages breaks this body's precondition, so
                    // it returns null without receiving anything.
                    if (((actor.j0 as a3.c_2).Y as AtomicInteger).get() <= 0) {
                        nd.e_2.p("Check failed.")
                        return null
                    }
                }
                // Consume queued messages until the pending count drops to zero.
                do {
                    (actor.Y as CoroutineScope).coroutineContext.ensureActive()
                    // The consumer and channel are read again from the actor on every pass, not
                    // cached across iterations.
                    val consumer = actor.Z as PruningCoroutine
                    val queue = actor.i0 as coroutines.ExplicitChannel
                    // The consumer is stored in captured because receive may suspend, and the
                    // resume at state 1 needs it again.
                    captured = consumer
                    this.label = 1
                    val message = queue.receive(this)
                    if (message === suspended) {
                        return suspended
                    }
                    // Cleared before the consumer runs, so this continuation does not keep a
                    // reference to it through the second suspension point.
                    captured = null
                    this.label = 2
                    if (consumer.invoke(message, this) === suspended) {
                        return suspended
                    }
                } while (((actor.j0 as a3.c_2).Y as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            5 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val flow = captured as coroutines.ExplicitFlow
                    // The Consumer from arg is wrapped in f2.v_2 with first argument 1, and that
                    // wrapper is the collector passed to the captured flow.
                    val collector = f2.v_2(1, this.arg as Consumer<Any?>)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    // The query object is the Y field of the captured l8.n, and the configuration
                    // is the a field of the u.h request in arg.
                    val query = (captured as l8.n).Y as x.x_2
                    val config = (this.arg as u.h).a
                    this.label = 1
                    // Under the lock query.c, a set d flag throws IllegalStateException; otherwise
                    // the session is the d field of the current value of query.a.w.
                    val session = synchronized(query.c) {
                        if (query.d) {
                            throw IllegalStateException("Check failed.")
                        }
                        (query.a.w.get() as c0.a_2).d
                    }
                    // Without a session the body returns null instead of a Boolean.
                    if (session == null) {
                        nd.e_2.p("Required value was null.")
                        return null
                    }
                    outcome = session.a(config, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached both after a direct finish and on resume, where outcome is the value
                // passed in as result.
                val request = this.arg as u.h
                val queryResult = outcome as x.e0_2
                val support = queryResult.a
                // The stream description is built only when CXCP logging at level 3 (Log.DEBUG) is
                // enabled, so the per-output string work is skipped otherwise.
                if (LogLevels.isEnabled("CXCP", 3)) {
                    val groups = request.a.b
                    // Each output group becomes a list of strings, one per output, so streams ends
                    // up as a list of lists. collectionSizeOrDefault only presizes each ArrayList.
                    val streams = ArrayList<Any?>(collections.IterableSizes.collectionSizeOrDefault(groups))
                    for (group in groups as Iterable<x.z_2>) {
                        val outputs = group.a
                        val descriptions = ArrayList<Any?>(collections.IterableSizes.collectionSizeOrDefault(outputs))
                        for (output in outputs as Iterable<w0_2>) {
                            descriptions.add(
                                "size=" + output.a + ", format=" + j1_2.b(output.b) + ", dynamicRangeProfile=" +
                                    output.e
                            )
                        }
                        streams.add(descriptions)
                    }
                    // Support code 1 logs as SUPPORTED, 2 as UNSUPPORTED and any other value as
                    // UNKNOWN. The return below is true only for code 1, so UNKNOWN also yields
                    // false.
                    Log.d(
                        "CXCP",
                        StringBuilder("FeatureCombinationQueryImpl#isSupported: result = ")
                            .append(if (support == 1) "SUPPORTED" else if (support == 2) "UNSUPPORTED" else "UNKNOWN")
                            .append(" for sessionParameters = ").append(request.a.g).append(" and streams = ")
                            .append(streams).toString()
                    )
                }
                return queryResult.a == 1
            }
            7 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val block = captured as SuspendLambda
                    this.label = 1
                    // block is called as a suspend function of no arguments, given only this
                    // continuation.
                    outcome = (block as Function1<Any?, Any?>).invoke(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The block's value is cast to Deferred and passed, together with the
                // CompletableDeferred from arg, to Deferreds.completeWith. A value that is not a
                // Deferred fails the cast.
                Deferreds.completeWith(outcome as Deferred<*>, this.arg as CompletableDeferred<Any?>)
                return Unit
            }
            8 -> {
                // Read before the label check; on a resume arg is already null, and only the
                // label-0 path uses it.
                val producer = this.arg as coroutines.ExplicitProducerScope?
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val source = captured as coroutines.ExplicitChannelFlow
                    // arg is cleared after it is read, so this continuation no longer references
                    // the producer while collectTo may be suspended.
                    this.arg = null
                    this.label = 1
                    if (source.collectTo(producer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val collector = this.arg as coroutines.ExplicitFlowCollector?
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val source = captured as coroutines.ExplicitFlowOperator
                    this.arg = null
                    this.label = 1
                    // As in variant 8, arg is cleared first, and the collector is passed on only
                    // from the local copy.
                    if (source.flowCollect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val item = this.arg
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val collector = captured as coroutines.ExplicitFlowCollector
                    this.arg = null
                    this.label = 1
                    // The item is read from arg before arg is cleared, so it is emitted only once,
                    // on the label-0 path.
                    if (collector.emit(item, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val holder = captured as ad.j_2
                val threads = holder.Z as a0_2
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val producer = this.arg as coroutines.ExplicitProducerScope
                    // A y.x_2 callback built on the producer is registered with the CameraManager
                    // that holder.Y supplies.
                    val callback = y.x_2(producer)
                    val manager = (holder.Y as ob.a_2).get() as CameraManager
                    // From API 28 the Executor overload of registerAvailabilityCallback is used,
                    // with the executor from threads.h. Earlier releases only have the Handler
                    // overload, which receives threads.a().
                    if (Build.VERSION.SDK_INT >= 28) {
                        val executor = threads.h.getValue() as Executor
                        manager.registerAvailabilityCallback(executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.a())
                    }
                    // The manager and callback are bundled into an UnregisterAvailabilityCallback
                    // action, and that action is given to Producers.awaitClose together with the
                    // producer.
                    val unregister = camera.UnregisterAvailabilityCallback(8, manager, callback)
                    this.label = 1
                    if (Producers.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val watcher = captured as l0_2
                val threads = watcher.X
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val producer = this.arg as coroutines.ExplicitProducerScope
                    // This callback is built from the producer and the watcher, and the manager
                    // comes from watcher.Z, not from a supplier.
                    val callback = k0_2(producer, watcher)
                    val sdk = Build.VERSION.SDK_INT
                    val manager = watcher.Z
                    if (sdk >= 28) {
                        // On API 28 and later this variant registers with the executor in
                        // threads.e.
                        manager.registerAvailabilityCallback(threads.e, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.a())
                    }
                    // Here the unregister action holds the watcher rather than the manager.
                    val unregister = camera.UnregisterAvailabilityCallback(9, watcher, callback)
                    this.label = 1
                    if (Producers.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val producer = this.arg as coroutines.ExplicitProducerScope
                    val callback = k0_2(captured as s0, producer)
                    val manager = (captured as s0).a.get() as CameraManager
                    // Unlike variants 11 and 12, this always uses the Handler overload, whatever
                    // the API level.
                    manager.registerAvailabilityCallback(callback, (captured as s0).b.a())
                    val lister = captured as s0
                    // The cached list g is read under the lock f, so one consistent value is
                    // taken, and the emit happens outside the lock.
                    val cached = synchronized(lister.f) {
                        lister.g
                    }
                    // Emit the cached camera list, or query it when none is cached yet.
                    if (cached != null) {
                        s0.e(producer, cached)
                    } else {
                        val cameras = lister.d()
                        // If d() also returns null, nothing is emitted before the producer is
                        // handed to awaitClose.
                        if (cameras != null) {
                            s0.e(producer, cameras)
                        }
                    }
                    val unregister = camera.UnregisterAvailabilityCallback(10, manager, callback)
                    this.label = 1
                    if (Producers.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Dispatches the event in arg to one of four handler methods by runtime type, checked
            // in the order c3_2, z2_2, b3_2, a3_2. Any other type calls r8.k_2.d() and returns
            // null. Each handler result other than COROUTINE_SUSPENDED is replaced by Unit, so the
            // body returns only Unit, the suspension marker or null.
            14 -> {
                var unit: Any = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state == 0) {
                    fe.b(result)
                    val event = this.arg as g1_2
                    val handler = captured as y2_2
                    // The label is set before the type checks, so a handler that suspends resumes
                    // into the state-1 branch.
                    this.label = 1
                    var outcome: Any?
                    if (event is c3_2) {
                        outcome = handler.h(event, this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else if (event is z2_2) {
                        outcome = handler.e(event, this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else if (event is b3_2) {
                        outcome = handler.g(event, this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        if (event !is a3_2) {
                            r8.k_2.d()
                            return null
                        }
                        outcome = handler.f(event, this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        unit = suspended
                    }
                    return unit
                }
                // On resume the handler's value is dropped and Unit is returned.
                if (state == 1) {
                    fe.b(result)
                    return unit
                }
                nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                // Works like variant 5, but wraps the m3_2 from arg in f2.v_2 with first argument
                // 4 and collects the captured flow into it.
                val suspended: Any = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        nd.e_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fe.b(result)
                } else {
                    fe.b(result)
                    val flow = captured as coroutines.ExplicitFlow
                    val collector = f2.v_2(4, this.arg as m3_2)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
