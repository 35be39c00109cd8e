/*
 * Bundles several unrelated handlers into one class whose tag, fixed by the constructor used,
 * decides how primary and secondary are cast and which methods apply. Each constructor stores its
 * two collaborators in primary and secondary. invokeSuspend, onError and close then switch on tag.
 * The billing log methods assume the Context constructor's layout of a p3_2 payload in primary and
 * a LogTransport in secondary, while openCamera, openAtomicFile, createExtractor and the notify
 * methods read the layouts of their own constructors. Methods do not check the tag before casting,
 * so each one only works on the layout it expects.
 */
package app.dispatch

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Trace

import billing.BillingCallback
import billing.Product

import billinglog.LogTransport

import callbacks.CallbackList

import camera.CameraThreads
import camera.DualProcessorNode
import camera.Transform
import camera.UpstreamSource

import capture.CaptureSessionWrapper
import capture.SessionState

import checked.AbortException
import checked.CheckedCollector

import collectors.AccumulatingCollector

import com.google.android.gms.internal.play_billing.b4_2
import com.google.android.gms.internal.play_billing.c4_2
import com.google.android.gms.internal.play_billing.e3_2
import com.google.android.gms.internal.play_billing.f3_2
import com.google.android.gms.internal.play_billing.g3_2
import com.google.android.gms.internal.play_billing.h3_2
import com.google.android.gms.internal.play_billing.l3
import com.google.android.gms.internal.play_billing.o3_2
import com.google.android.gms.internal.play_billing.p3_2
import com.google.android.gms.internal.play_billing.u3_2
import com.google.android.gms.internal.play_billing.w3_2
import com.google.android.gms.internal.play_billing.y3
import com.google.android.gms.internal.play_billing.y_2

import common.Bootstrap
import androidx.camera.core.Logger
import common.Registry
import common.StateHolders
import common.Targets

import defaults.EmptyKeys
import defaults.EmptyState
import defaults.EmptyValues

import destinations.Destinations

import app.video.VideoSession as DualSurfaceProcessor

import encoding.WireEncoding

import errors.ErrorHandler

import extract.ContainerExtractor

import extractors.ConstructorSupplier

import futures.ResultCallback

import groups.GroupDescriptor

import handlers.CompletionAction
import handlers.StartAction
import handlers.ValueTest

import inject.ServiceProvider

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import jobs.Jobs

import keys.KeyInfo

import kotlin.coroutines.coroutineContext

import loaders.LoaderOptions

import media.MediaLog
import media.SafeFileOutputStream

import nodes.ProcessorNode

import org.json.JSONException
import org.json.JSONObject

import processing.OutConfig
import app.preview.PreviewRequest as OutputSurface
import app.preview.PreviewSession as SurfaceProcessor

import refs.ValueRef

import registration.Registration

import sources.SourceStream

import streams.FailingCollector
import streams.ForwardingCollector
import streams.Stream
import streams.StreamCollector
import streams.StreamSupport

import app.scanner.DispatchTask as TaggedTask

import tracing.TraceNames

import transforms.TaggedTransform

import transport.TransportHub

import wiring.Config
import wiring.ConfigWrapper

/** Handler whose behaviour is selected by [tag]. */
class TaggedHandler(
    @JvmField val tag: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : Stream, ResultCallback, BillingCallback {

  companion object {
    @JvmStatic
    fun create(): TaggedHandler {
      // Goes through the t_2 constructor below, so the handler gets tag 15, the t_2 value as
      // primary and a fresh Registry as secondary, and Bootstrap.init() runs.
      return TaggedHandler(com.google.crypto.tink.internal.t_2(11))
    }
  }

  /**
   * Fills both slots from the tag alone. Example: tag 11 gives a SessionState holding
   * StateHolders.of(EmptyState.INSTANCE), with a nested TaggedHandler(10) as secondary; that
   * handler takes the else branch and so holds a new CaptureSessionWrapper and its own empty state
   * holder.
   */
  constructor(tag: Int) : this(tag, null, null) {
    when (tag) {
      11 -> {
        val state = SessionState()
        state.value = StateHolders.of(EmptyState.INSTANCE)
        primary = state
        secondary = TaggedHandler(10)
      }

      22 -> {
        primary = EmptyKeys.INSTANCE
        secondary = EmptyValues.INSTANCE
      }

      else -> {
        primary = CaptureSessionWrapper()
        secondary = StateHolders.of(EmptyState.INSTANCE)
      }
    }
  }

  /**
   * Leaves both slots null, so the caller must assign primary and secondary before any method
   * casts them.
   */
  constructor(tag: Int, flag: Boolean) : this(tag, null, null)

  /**
   * The parameters run secondary, primary, tag, so callers pass the slots in the reverse order of
   * the primary constructor.
   */
  constructor(secondary: Any?, primary: Any?, tag: Int, flag: Boolean) : this(tag, primary, secondary)

  /**
   * Sets up the layout every billing log method reads: the p3_2 payload in primary and a
   * LogTransport in secondary.
   */
  constructor(context: Context, payload: p3_2) : this(27, null, null) {
    val logTransport = LogTransport(0)
    try {
      TransportHub.initialize(context)
      logTransport.transport = TransportHub.getInstance().newFactory(Destinations.PRIMARY).getTransport(
          "PLAY_BILLING_LIBRARY", WireEncoding("proto"),
          TaggedTransform(29)
      )
    } catch (e: Throwable) {
      // Any failure while creating the transport, including TransportHub initialisation, marks
      // logging disabled instead of propagating, so construction still succeeds.
      logTransport.disabled = true
    }

    secondary = logTransport
    primary = payload
  }

  constructor(keyManager: com.google.crypto.tink.internal.t_2) : this(15, keyManager, Registry()) {
    Bootstrap.init()
  }

  @Throws(JSONException::class)
  constructor(json: String) : this(26, null, null) {
    // An invalid JSON string throws JSONException here, leaving both slots null; the parsed object
    // is kept whole in primary.
    val jsonObject = JSONObject(json)
    primary = jsonObject
    // A missing products array gives an empty list, and entries that are not objects are skipped,
    // so secondary holds one Product per object entry. Example: an array of an object, the number
    // 5 and another object yields two Products.
    val jsonArray = jsonObject.optJSONArray("products")
    val list = ArrayList<Any?>()
    if (jsonArray != null) {
      var i = 0
      while (i < jsonArray.length()) {
        val item = jsonArray.optJSONObject(i)
        if (item != null) {
          list.add(Product(item))
        }

        ++i
      }
    }

    secondary = list
  }

  /**
   * Tag 29 keeps options in primary and name in secondary.
   */
  constructor(name: String, options: LoaderOptions, info: KeyInfo) : this(29, options, name)

  /**
   * Tag 21 pairs the node with a new Registry after Registration.ensure() runs.
   */
  constructor(node: ProcessorNode) : this(21, node, Registry()) {
    Registration.ensure()
  }

  constructor(descriptor: GroupDescriptor, list: ArrayList<*>) : this(16, descriptor, list)

  constructor(source: HandlerSource, target: HandlerTarget) : this(0, source, target) {
    val config = Config()
    ConfigWrapper(config)
  }

  // The backup copy sits next to the file with a ".bak" suffix.
  constructor(file: File) : this(20, file, File(file.path + ".bak"))

  /**
   * Tag 7: invokeSuspend collects primary through an AccumulatingCollector built with this
   * function.
   */
  constructor(stream: Stream, function: Function2<*, *, *>) : this(7, stream, function)

  /**
   * Tag 23 is the layout openCamera expects.
   */
  constructor(managerProvider: ServiceProvider, threads: CameraThreads) : this(23, managerProvider, threads)

  /**
   * Tag 13: the flag starts false, and createExtractor sets it once the constructor cannot be
   * found.
   */
  constructor(supplier: ConstructorSupplier) : this(13, supplier, AtomicBoolean(false))

  /**
   * Creates an extractor with the loaded constructor, passing [objects] as its arguments.
   *
   * @return The extractor, or null if the extension class is not available.
   */
  fun createExtractor(vararg objects: Any?): ContainerExtractor? {
    // Locking on the flag lets only one thread look up the constructor at a time and makes a
    // not-found result sticky: later calls skip the lookup and return null. Other lookup failures
    // are rethrown wrapped and leave the flag false, so the next call tries again.
    val constructor = synchronized(secondary as AtomicBoolean) {
      if ((secondary as AtomicBoolean).get()) {
        null
      } else {
        try {
          (primary as ConstructorSupplier).getConstructor()
        } catch (e: ClassNotFoundException) {
          // Constructor not found.
          (secondary as AtomicBoolean).set(true)
          null
        } catch (e: Exception) {
          throw RuntimeException("Error instantiating extension", e)
        }
      }
    }

    if (constructor == null) {
      return null
    }
    try {
      // Instantiation runs outside the lock, so once the constructor is known, callers can build
      // extractors concurrently. Any failure here, including an argument list that does not match,
      // surfaces as IllegalStateException.
      return constructor.newInstance(*objects) as ContainerExtractor
    } catch (e: Exception) {
      throw IllegalStateException("Unexpected error creating extractor", e)
    }
  }

  /**
   * Tags 4 to 8 have their own branches. Every other tag collects primary as a SourceStream,
   * forwarding through secondary's Transform.
   */
  override suspend fun invokeSuspend(collector: StreamCollector) {
    when (tag) {
      4 -> {
        val action = secondary as CompletionAction
        // Upstream is collected first. If it throws, the completion action still runs, through
        // invokeSafely with a FailingCollector and the cause, and then the original error is
        // rethrown.
        try {
          (primary as UpstreamSource).invokeSuspend(collector)
        } catch (e: Throwable) {
          StreamSupport.invokeSafely(FailingCollector(e), action, e)
          throw e
        }

        // On normal completion the action gets a CheckedCollector and a null cause, and release in
        // finally runs even when the action throws.
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
          action.run(checkedCollector, null)
        } finally {
          checkedCollector.release()
        }
      }

      5 -> {
        // The start action runs before secondary is collected. If the action throws, release still
        // runs, but secondary is never collected.
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
          (primary as StartAction).run(checkedCollector)
        } finally {
          checkedCollector.release()
        }

        (secondary as Stream).invokeSuspend(collector)
      }

      6 -> {
        // catchErrors receives primary and collector, and its result, cast to Throwable?, reaches
        // the ErrorHandler only when it is non-null.
        val error = StreamSupport.catchErrors(primary as TaggedHandler, collector) as Throwable?
        if (error != null) {
          (secondary as ErrorHandler).handle(collector, error)
        }
      }

      7 -> {
        // A new ValueRef for each collection keeps accumulated state from carrying over between
        // separate collections of this handler.
        val ref = ValueRef()
        (primary as Stream).invokeSuspend(
            AccumulatingCollector(ref, collector, secondary as Function2<*, *, *>)
        )
      }

      8 -> {
        // This ForwardingCollector applies the ValueTest, and it is also the owner that an
        // AbortException must carry to be swallowed below.
        val forwarding = ForwardingCollector(0, secondary as ValueTest, collector)
        try {
          (primary as TaggedHandler).invokeSuspend(forwarding)
        } catch (e: AbortException) {
          // Only the abort raised for this collector ends collection quietly.
          if (e.owner !== forwarding) {
            throw e
          }
          Jobs.checkActive(coroutineContext)
        }
      }

      else -> {
        (primary as SourceStream).invokeSuspend(ForwardingCollector(collector, secondary as Transform))
      }
    }
  }

  /**
   * The code c is written into the stored payload, which replaces primary and so carries into
   * later log calls. The duration goes only into a local copy used for this one event. Example:
   * with duration 0, the event goes out with the updated primary unchanged.
   */
  fun logWithCodeAndDuration(ft: f3_2?, c: Int, duration: Long) {
    try {
      val o3 = (primary as p3_2).g() as o3_2
      o3.b()
      p3_2.p(o3.Y as p3_2, c)
      var r: p3_2 = o3.a() as p3_2
      this.primary = r

      if (duration != 0L) {
        val withDuration = r.g() as o3_2
        withDuration.b()
        p3_2.r(withDuration.Y as p3_2, duration)
        r = withDuration.a() as p3_2
      }

      logEventWithPayload(ft, r)
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }
  }

  fun logNullableRecord(record: c4_2?) {
    if (record == null) return
    try {
      // The record is sent on top of the stored payload in primary. A null record sends nothing,
      // and any failure while building or sending is logged under BillingLogger and swallowed.
      val builder = y3.t()
      builder.c(this.primary as p3_2)

      builder.b()
      y3.s(builder.Y as y3, record)
      (this.secondary as LogTransport).send(builder.a() as y3)

    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }
  }

  /**
   * Works like logNullableRecord, but for b4_2 records placed through y3.r; the parameter is
   * non-null, so there is no early return.
   */
  fun logRecord(record: b4_2) {
    try {
      val logTransport = this.secondary as LogTransport
      val builder = y3.t()
      builder.c(this.primary as p3_2)

      builder.b()
      y3.r(builder.Y as y3, record)

      logTransport.send(builder.a() as y3)

    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }
  }

  override fun onError(error: Throwable) {
    when (tag) {
      12 -> {
        // Both tag branches apply the same rule and differ only in log tag. A
        // CancellationException with targets equal to 2 logs at debug; every other failure logs a
        // warning with the described targets and the error.
        val targets = (primary as OutConfig).targets
        if (targets == 2 && error is CancellationException) {
          // A cancelled request for video is only logged at debug level.
          Logger.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else {
          Logger.w("SurfaceProcessorNode",
              "Downstream node failed to provide Surface. Target: "
                  + Targets.describe(targets), error)
        }
      }

      else -> {
        val targets = (primary as OutConfig).targets
        if (targets == 2 && error is CancellationException) {
          // A cancelled request for video is only logged at debug level.
          Logger.d("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else {
          Logger.w("DualSurfaceProcessorNode",
              "Downstream node failed to provide Surface. Target: "
                  + Targets.describe(targets), error)
        }
      }
    }
  }

  /**
   * Sends through logEvent, which rereads primary after it has been replaced here, so the event
   * carries c.
   */
  fun logWithCode(ft: f3_2?, c: Int) {
    try {
      val o3 = (primary as p3_2).g() as o3_2
      o3.b()
      p3_2.p(o3.Y as p3_2, c)
      primary = o3.a() as p3_2
      logEvent(ft)
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }
  }

  override fun close(result: Any?) {
    when (tag) {
      // Tag 12 uses a ProcessorNode's SurfaceProcessor and TaggedTask tag 21; every other tag uses
      // a DualProcessorNode's DualSurfaceProcessor and TaggedTask tag 26.
      12 -> {
        val output = result as OutputSurface
        val processor = (secondary as ProcessorNode).processor as SurfaceProcessor
        // When the processor reports released, the output is closed here and nothing is scheduled.
        // Otherwise execute gets the task, with output::close as its second argument.
        if (processor.released.get()) {
          output.close()
        } else {
          processor.execute(TaggedTask(21, processor, output), output::close)
        }
      }

      else -> {
        val output = result as OutputSurface
        val processor = (secondary as DualProcessorNode).processor as DualSurfaceProcessor
        if (processor.released.get()) {
          output.close()
        } else {
          processor.execute(TaggedTask(26, processor, output), output::close)
        }
      }
    }
  }

  /**
   * Uses the payload passed in rather than primary, so callers can attach a per-call copy, such as
   * one carrying a duration.
   */
  fun logPurchaseWithPayload(purchase: h3_2?, p3: p3_2?) {
    if (purchase == null) return
    try {
      val builder = y3.t()
      builder.c(p3)

      builder.b()
      y3.o(builder.Y as y3, purchase)
      (this.secondary as LogTransport).send(builder.a() as y3)

    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }
  }

  /**
   * Sent with the stored payload in primary, the event placed through y3.p; unlike the event
   * methods, there is no null check on the input.
   */
  fun logBillingEvent(event: l3) {
    try {
      val builder = y3.t()
      builder.c(this.primary as p3_2)

      builder.b()
      y3.p(builder.Y as y3, event)
      val record = builder.a() as y3

      (this.secondary as LogTransport).send(record)

    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }
  }

  fun logWithDurationAndFlag(ft: f3_2, duration: Long, flag: Boolean) {
    val r: f3_2
    try {
      // Runs in two stages with separate error handling. The first rebuilds ft with flag set
      // through w3_2.n on a copy of ft.o(), and a failure there drops the event. The second
      // applies a nonzero duration to a copy of primary and leaves primary itself unchanged.
      val e3 = ft.g() as e3_2
      val u3 = ft.o().g() as u3_2
      u3.b()
      w3_2.n(u3.Y as w3_2, flag)

      e3.b()
      f3_2.s(e3.Y as f3_2, u3.a() as w3_2)
      r = e3.a() as f3_2
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }

    val p3 = this.primary as p3_2?
    var r2: p3_2? = p3

    try {
      // With duration 0 the stored payload is passed as it is, even when null. A nonzero duration
      // with a null primary fails at !!, and that failure is logged and swallowed.
      if (duration != 0L) {
        val o3 = r2!!.g() as o3_2
        o3.b()
        p3_2.r(o3.Y as p3_2, duration)
        r2 = o3.a() as p3_2
      }

      logEventWithPayload(r, r2)
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
    }
  }

  fun notifyClosed(cameraId: String) {
    // Every registered session state callback, in list order, receives the same
    // CaptureSessionWrapper held in primary.
    for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
      callback.onClosed(primary as CaptureSessionWrapper)
    }
  }

  fun notifyConfigured(cameraId: String) {
    // Same fan-out as notifyClosed, reporting onConfigured.
    for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
      callback.onConfigured(primary as CaptureSessionWrapper)
    }
  }

  fun notifyConfigureFailed(cameraId: String) {
    // Same fan-out as notifyClosed, reporting onConfigureFailed.
    for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
      callback.onConfigureFailed(primary as CaptureSessionWrapper)
    }
  }

  @Throws(CameraAccessException::class)
  fun openCamera(cameraId: String, stateCallback: CameraDevice.StateCallback) {
    val threads = secondary as CameraThreads
    // The CameraManager is fetched from the provider on each call rather than held.
    val cameraManager = (primary as ServiceProvider).get() as CameraManager
    val traceName = TraceNames.label(cameraId) + "#openCamera"

    try {
      // The trace section is closed in finally, so it ends even when openCamera throws
      // CameraAccessException.
      Trace.beginSection(traceName)
      // API 28 added the Executor overload of openCamera; older releases need the Handler from
      // CameraThreads.
      if (Build.VERSION.SDK_INT >= 28) {
        val executor = threads.executor.value as Executor
        cameraManager.openCamera(cameraId, executor, stateCallback)
      } else {
        cameraManager.openCamera(cameraId, stateCallback, threads.handler())
      }
    } finally {
      Trace.endSection()
    }
  }

  @Throws(IOException::class)
  fun openAtomicFile(): SafeFileOutputStream {
    val backupFile = this.secondary as File
    val file = this.primary as File

    // The last good contents are kept before writing. An existing file with no backup is renamed
    // to the backup. If a backup already exists, it is kept as the good copy and the current file
    // is deleted. A failed rename only logs a warning, and writing proceeds.
    if (file.exists()) {
      if (!backupFile.exists()) {
        if (!file.renameTo(backupFile)) {
          MediaLog.warn("AtomicFile", "Couldn't rename file $file to backup file $backupFile")
        }
      } else {
        file.delete()
      }
    }
    try {
      return SafeFileOutputStream(file)
    } catch (e: FileNotFoundException) {
      // If opening fails, the parent directories are created and the open is retried once. If
      // mkdirs returns false, the first FileNotFoundException is wrapped in IOException and thrown
      // without a retry.
      val parentFile = file.parentFile
      if (parentFile == null || !parentFile.mkdirs()) {
        throw IOException("Couldn't create $file", e)
      }
      try {
        return SafeFileOutputStream(file)
      } catch (e2: FileNotFoundException) {
        throw IOException("Couldn't create $file", e2)
      }
    }
  }

  fun logEvent(ft: f3_2?) {
    try {
      // Sends ft with the stored payload as it is; a null ft makes logEventWithPayload return
      // without sending.
      logEventWithPayload(ft, this.primary as p3_2?)
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
    }
  }

  fun logPurchaseDuration(h3: h3_2, duration: Long, flag: Boolean) {
    val r: h3_2
    try {
      // Mirrors logWithDurationAndFlag for purchase records: the flag goes in through h3.n() and
      // h3_2.q, and the result is sent by logPurchaseWithPayload with a duration-only copy of
      // primary.
      val g3 = h3.g() as g3_2

      val u3 = h3.n().g() as u3_2
      u3.b()
      w3_2.n(u3.Y as w3_2, flag)

      g3.b()
      h3_2.q(g3.Y as h3_2, u3.a() as w3_2)
      r = g3.a() as h3_2
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }

    val p3 = this.primary as p3_2?
    var r2: p3_2? = p3

    try {
      if (duration != 0L) {
        val o3 = r2!!.g() as o3_2
        o3.b()
        p3_2.r(o3.Y as p3_2, duration)
        r2 = o3.a() as p3_2
      }

      logPurchaseWithPayload(r, r2)
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
    }
  }

  fun logWithCodeDurationFlag(
      ft: f3_2, c: Int, duration: Long,
      flag: Boolean
  ) {
    val r: f3_2

    try {
      val o3 = (primary as p3_2).g() as o3_2

      o3.b()
      p3_2.p(o3.Y as p3_2, c)
      // primary is replaced before the flag step, so the code c persists even if rebuilding ft
      // then fails and nothing is sent.
      primary = o3.a() as p3_2

      val e3 = ft.g() as e3_2
      val u3 = ft.o().g() as u3_2
      u3.b()
      w3_2.n(u3.Y as w3_2, flag)

      e3.b()
      f3_2.s(e3.Y as f3_2, u3.a() as w3_2)
      r = e3.a() as f3_2
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }

    val p3 = this.primary as p3_2?
    var r3: p3_2? = p3

    try {
      // The duration reaches only this call's copy, so primary keeps c but not the duration for
      // later events. Example: c 3 and duration 120 store c 3 and send one event carrying both.
      if (duration != 0L) {
        val o3 = r3!!.g() as o3_2
        o3.b()
        p3_2.r(o3.Y as p3_2, duration)
        r3 = o3.a() as p3_2
      }

      logEventWithPayload(r, r3)
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
    }
  }

  /**
   * All the event-based methods end here: the event is placed through y3.n on top of the given
   * payload and sent through the LogTransport in secondary, and a null event sends nothing.
   */
  fun logEventWithPayload(event: f3_2?, p3: p3_2?) {
    if (event == null) return
    try {
      val builder = y3.t()
      builder.c(p3)
      builder.b()
      y3.n(builder.Y as y3, event)
      val record = builder.a() as y3
      (this.secondary as LogTransport).send(record)
    } catch (e: Throwable) {
      y_2.i("BillingLogger", "Unable to log.", e)
      return
    }
  }
}
