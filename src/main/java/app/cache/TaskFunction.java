package app.cache;

import android.util.Size;

import e0.j0_2;
import androidx.camera.core.UseCase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.callbacks.ResultDelivery;
import app.player.PlayerPlugin;
import app.scanner.DispatchTask;

import kotlin.jvm.functions.Function1;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import k0.v0_2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;

import app.service.v1_2;
import app.service.x0_2;

import app.util.je;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

import app.relay.b3_2;
import app.relay.y2_2;
import app.relay.z2_2;

/**
 * Holds one of several single-argument callbacks, chosen by kind, each closing over the captured
 * object.
 */
public final class TaskFunction implements Function1 {
	public final int kind;
	public final Object captured;

	public TaskFunction(int kind, Object captured) {
		this.kind = kind;
		this.captured = captured;
	}

	/**
	 * The owner argument is not kept; kind 17 unlocks the mutex with a null owner.
	 */
	public TaskFunction(kotlinx.coroutines.sync.Mutex mutex, Object owner) {
		this.kind = 17;
		this.captured = mutex;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				((QueueProcessor) this.captured).queue.addLast(obj);
				return kotlin.Unit.INSTANCE;
			case 1:
				((kotlin.collections.ArrayDeque) ((com.google.crypto.tink.internal.t_2) this.captured).g).addLast(obj);
				return kotlin.Unit.INSTANCE;
			case 2:
				return ((e0.x_2) this.captured).m;
			case 3:
				app.callbacks.PageStore target = (app.callbacks.PageStore) this.captured;
				results.Result request = (results.Result) obj;
				request.getClass();
				target.executor().execute(new ResultDelivery(target, request, 2));
				return kotlin.Unit.INSTANCE;
			case 4:
				na.m_2 holder = (na.m_2) this.captured;
				int intValue = ((Integer) obj).intValue();
				UseCase useCase = holder.n;
				if (useCase != null) {
					boolean changed = true;
					// Work is skipped only when the stored rotation is already set and equals the
					// new one.
					if (((ImageOutputConfig) useCase.mCurrentConfig).getTargetRotation(ImageOutputConfig.INVALID_ROTATION) == ImageOutputConfig.INVALID_ROTATION || ((ImageOutputConfig) useCase.mCurrentConfig).getTargetRotation(ImageOutputConfig.INVALID_ROTATION) != intValue) {
						UseCaseConfig.Builder builder = useCase.getUseCaseConfigBuilder(useCase.mUseCaseConfig);
						ImageOutputConfig current = (ImageOutputConfig) builder.getUseCaseConfig();
						int currentRotation = current.getTargetRotation(ImageOutputConfig.INVALID_ROTATION);
						if (currentRotation == ImageOutputConfig.INVALID_ROTATION || currentRotation != intValue) {
							j0_2 configBuilder = (j0_2) builder;
							// Every builder kind sets the rotation key; the default kind also
							// writes it under a second key.
							switch (configBuilder.a) {
								case 0:
									configBuilder.b.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, intValue);
									break;
								case 1:
									configBuilder.b.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, intValue);
									break;
								default:
									MutableOptionsBundle options = configBuilder.b;
									options.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, intValue);
									options.insertOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, intValue);
									break;
							}
						}
						// Sizes are only adjusted when both rotations are known and differ.
						if (currentRotation != ImageOutputConfig.INVALID_ROTATION && intValue != ImageOutputConfig.INVALID_ROTATION && currentRotation != intValue) {
							int currentDegrees = CameraOrientationUtil.surfaceRotationToDegrees(currentRotation);
							// A quarter turn swaps the stored width and height.
							if (Math.abs(CameraOrientationUtil.surfaceRotationToDegrees(intValue) - currentDegrees) % 180 == 90) {
								Size size = (Size) current.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null);
								if (size != null) {
									j0_2 sizeBuilder = (j0_2) builder;
									Size swapped = new Size(size.getHeight(), size.getWidth());
									switch (sizeBuilder.a) {
										case 0:
											sizeBuilder.b.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, swapped);
											break;
										case 1:
											sizeBuilder.b.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, swapped);
											break;
										default:
											sizeBuilder.b.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, swapped);
											break;
									}
								}
							}
						}
						useCase.mUseCaseConfig = builder.getUseCaseConfig();
						CameraInternal camera = useCase.getCamera();
						// Without a bound camera the built config is used directly; otherwise it
						// is merged with camera info.
						if (camera == null) {
							useCase.mCurrentConfig = useCase.mUseCaseConfig;
						} else {
							useCase.mCurrentConfig = useCase.mergeConfigs(camera.getCameraInfoInternal(), useCase.mExtendedConfig, useCase.mCameraConfig);
						}
					} else {
						changed = false;
					}
					if (changed) {
						useCase.I();
					}
				}
				return kotlin.Unit.INSTANCE;
			case 5:
				obj.getClass();
				return ((e.d_2) this.captured).b();
			case 6:
				d1.h completer = (d1.h) this.captured;
				Throwable error = (Throwable) obj;
				if (error != null) {
					// Cancellation is reported as cancel rather than as a failure; a null
					// throwable means success.
					if (error instanceof CancellationException) {
						completer.b();
					} else {
						completer.c(error);
					}
				} else {
					completer.a(null);
				}
				return kotlin.Unit.INSTANCE;
			case 7:
				PlayerPlugin playerPlugin = (PlayerPlugin) this.captured;
				Map map = (Map) obj;
				map.getClass();
				playerPlugin.mainHandler.post(new DispatchTask(10, playerPlugin, map));
				return kotlin.Unit.INSTANCE;
			case 8:
				return je.a((byte[]) this.captured, (Integer) obj);
			case 9:
				// A collection that contains itself prints a marker instead of recursing
				// endlessly.
				return obj == ((kotlin.collections.AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
			case 10:
				((x0_2) this.captured).j = null;
				return kotlin.Unit.INSTANCE;
			case 11:
				v1_2 source = (v1_2) this.captured;
				x.j_2 config = (x.j_2) obj;
				config.getClass();
				x.x_2 registry = source.a;
				b0.b_2 graph;
				synchronized (registry.c) {
					// Graphs cannot be created after the registry is closed; the check and the
					// counter share one lock.
					if (registry.d) {
						throw new IllegalStateException("Check failed.");
					}
					atomic.AtomicInt counter = x.n.b;
					counter.getClass();
					// The counter gives each graph a distinct name, such as "CameraGraph-1".
					String graphName = "CameraGraph-" + atomic.AtomicInt.updater.incrementAndGet(counter);
					graph = registry.c(config, new x.n(graphName));
				}
				return graph;
			case 12:
				Iterator it = ((List) this.captured).iterator();
				while (it.hasNext()) {
					((v0_2) it.next()).b();
				}
				return kotlin.Unit.INSTANCE;
			case 13:
				CompletableDeferred job = (CompletableDeferred) this.captured;
				kotlin.Unit unit = kotlin.Unit.INSTANCE;
				job.complete(unit);
				return unit;
			case 14:
				b3_2 worker = (b3_2) this.captured;
				CompletableJob workerJob = worker.b;
				kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
				workerJob.complete();
				return unitValue;
			case 15:
				y2_2 relay = (y2_2) this.captured;
				y.a_2 event = (y.a_2) obj;
				event.getClass();
				((coroutines.ExplicitChannel) relay.e.f).trySend(new z2_2(event));
				return kotlin.Unit.INSTANCE;
			case 16:
				y1.b_2 callbackOwner = (y1.b_2) this.captured;
				results.Result entry = (results.Result) obj;
				entry.getClass();
				callbackOwner.d().execute(new y1.a_2(callbackOwner, entry, 1));
				return kotlin.Unit.INSTANCE;
			default:
				((kotlinx.coroutines.sync.Mutex) this.captured).unlock(null);
				return kotlin.Unit.INSTANCE;
		}
	}
}
