/*
 * Bundles many unrelated callbacks into one class: the int tag picks the behaviour and the payload
 * holds the object that behaviour acts on. A caller builds an instance with a tag and a payload,
 * then hands it to whichever interface it needs. Each interface method casts the payload to the
 * type its tag expects, so a tag paired with the wrong payload fails with a ClassCastException.
 * Methods that serve several interfaces switch on tag, while single-purpose methods ignore it. The
 * longest path, sendRequest, posts a gzip-compressed JSON log batch over HTTP and turns the
 * status, redirect or failure into an HttpResponse.
 */
package app.common;

import android.util.Log;

import camera.CameraEvent;
import camera.DispatchCounter;
import camera.RotationTracker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import cameraimpl.FrameDispatcher;
import cameraimpl.FrameInfo;

import plugin.ChannelReply;
import plugin.KeyedValue;
import plugin.LabelRecord;
import plugin.NamedKey;
import plugin.ProductKind;
import plugin.ReplyAdapter;
import plugin.ReplyHelper;
import plugin.TaggedRecord;

import org.json.JSONException;
import org.json.JSONObject;

import coroutines.WorkHandle;

import player.PlayerListener;
import player.PlayerState;

import app.util.BillingConverters;
import util.DirectExecutors;
import util.FutureAdapters;
import util.LogHelper;
import util.ResultReporter;

import app.cache.CacheStore;
import app.cache.MappingFunction;
import app.cache.TaskFunction;
import app.core.AsyncAction;
import app.core.TaskRunnable;
import batch.LogBatch;
import batch.LogResponse;
import app.callbacks.DispatchCallback;
import encoding.EncodingException;
import holders.DataHolder;
import json.JsonEncoderConfig;
import json.JsonObjectWriter;
import app.media.MediaPipeline;
import app.wire.codec.AuthorizeFailureType;
import app.wire.codec.AuthorizeFailure;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import transport.HttpResponse;
import transport.TransportBackend;

/**
 * Instances cannot change after construction: tag and payload are final and are set only by the
 * constructors.
 */
public final class DispatchWrapper
		implements
			completer.FutureResolver,
			futures.AsyncMapper,
			functional.Mapper,
			SuccessListener,
			events.EventConsumer,
			channels.ReplyHandler,
			inject.ValueSupplier,
			media.SampleReader,
			camera.EventSink,
			FrameDispatcher,
			FailureListener,
			codec.ScoreFunction {
	// Selects which behaviour the shared methods carry out.
	public final int tag;

	// Value the selected behaviour works on.
	public final Object payload;

	/**
	 * The tag must match the payload type that the receiving method casts to, or that method
	 * throws ClassCastException.
	 */
	public DispatchWrapper(int tag, Object payload) {
		this.tag = tag;
		this.payload = payload;
	}

	@Override
	public Object applyForVoid(Object o) {
		// The AsyncAction's result is cast to Void, so the action must return null or the cast
		// throws.
		return (Void) ((AsyncAction) payload).invoke(o);
	}

	@Override
	public concurrent.ObservableFuture apply(Object o) {
		// The TaskFunction's result must be an ObservableFuture, or the cast throws.
		return (concurrent.ObservableFuture) ((TaskFunction) payload).invoke(o);
	}

	@Override
	public void onSuccess(Object o) {
		// Tag 3 treats the payload as a DispatchCallback; every other tag treats it as a
		// ResultHandler.
		switch (tag) {
			case 3 :
				((DispatchCallback) payload).invoke(o);
				break;
			default :
				((handlers.ResultHandler) payload).handle(o);
				break;
		}
	}

	@Override
	public Object get() {
		// Returns the payload itself after checking that it is a PlaybackComponent, so each call
		// yields the same instance.
		return ((playback.PlaybackComponent) payload);
	}

	@Override
	public void onDispatch(FrameInfo frameInfo) {
		DispatchCounter counter = (DispatchCounter) payload;
		// pendingCount is raised under the counter's lock before handleFrame runs, so the count
		// already includes this frame while it is being handled.
		synchronized (counter.lock) {
			counter.pendingCount += 1;
		}
		counter.handleFrame(frameInfo);
	}

	@Override
	public void forward(CameraEvent event) {
		((camera.EventSink) payload).forward(event);
	}

	@Override
	public void scheduleTask(long time, media.ParsableBuffer buffer) {
		// Feeds the caption bytes for the given time to the SampleOutput array held in the
		// DataHolder's secondary slot.
		extractor.CaptionSamples.consume(time, buffer, (extractor.SampleOutput[]) ((DataHolder) payload).secondary);
	}

	@Override
	public Object shutdownOrDeinit(futures.Completer futureCompleter) {
		// Tag 0 waits on a job and tag 19 shuts down a camera runtime. Every other tag treats the
		// payload as a SessionTracker and stores the completer for its deinit. Each branch returns
		// a label string.
		switch (tag) {
			case 0 :
				((WorkHandle) payload).onCompletion(new TaskFunction(6, futureCompleter));
				return "Job.asListenableFuture";
			case 19 :
				camera.CameraRuntime runtime = (camera.CameraRuntime) payload;
				runtime.lifecycle.shutdown();
				if (runtime.rotationTracker.isInitialized()) {
					RotationTracker tracker = (RotationTracker) runtime.rotationTracker.getValue();
					// The tracker is touched only if it was already initialized, so shutdown never
					// creates one. Under its lock the listener is disabled, the listeners are
					// dropped and lastRotation is reset to -1.
					synchronized (tracker.lock) {
						tracker.orientationListener.disable();
						tracker.listeners.clear();
						tracker.lastRotation = -1;
					}
				}
				sessions.SessionTracker repository = runtime.cameraRepository;
				concurrent.ObservableFuture future;
				synchronized (repository.lock) {
					future = repository.closeFuture;
					// With no cameras, the existing closeFuture is reused, or an already-done
					// future is used if there is none. With cameras, one closeFuture is created
					// and stored, so later shutdown calls share it.
					if (repository.cameras.isEmpty()) {
						if (future == null) {
							future = futures.ImmediateFutures.DONE;
						}
					} else {
						if (future == null) {
							// Tag 26 matches no case in the switch above, so when this wrapper is
							// asked to resolve a future it takes the default path and stores the
							// completer as the repository's closeCompleter.
							future = FutureAdapters.create(new DispatchWrapper(26, repository));
							repository.closeFuture = future;
						}
						// Each camera is copied into sessions before its release starts. The map
						// is cleared afterwards, so a second shutdown sees it empty.
						repository.sessions.addAll(repository.cameras.values());
						Iterator it = repository.cameras.values().iterator();
						while (it.hasNext()) {
							sessions.TrackedComponent handle = (sessions.TrackedComponent) it.next();
							concurrent.ObservableFuture releaseFuture = handle.release();
							TaskRunnable taskRunnable = new TaskRunnable(23, repository, handle);
							// When a camera's release completes, TaskRunnable tag 23 runs with the
							// repository and that camera on a direct executor.
							releaseFuture.addListener(DirectExecutors.get(), taskRunnable);
						}
						repository.cameras.clear();
					}
				}
				// Once the close future finishes, the caller's completer runs through TaskRunnable
				// tag 8 on the runtime's executor.
				TaskRunnable taskRunnable = new TaskRunnable(8, runtime, futureCompleter);
				future.addListener(runtime.executor, taskRunnable);
				return "CameraX shutdownInternal";
		}
		sessions.SessionTracker deinitRepository = (sessions.SessionTracker) payload;
		synchronized (deinitRepository.lock) {
			deinitRepository.closeCompleter = futureCompleter;
		}
		return "CameraRepository-deinit";
	}

	@Override
	public int matches(Object o) {
		// Scores 1 when the codec's MIME type equals the format's sample MIME type or its
		// alternate and the codec supports the format with the flag false; otherwise it scores 0.
		player.TrackFormat format = (player.TrackFormat) payload;
		codec.CodecInfo codecInfo = (codec.CodecInfo) o;
		String mimeType = codecInfo.mimeType;
		if (mimeType.equals(format.sampleMimeType) || mimeType.equals(codec.MimeAliases.alternateOf(format))) {
			if (codecInfo.supports(format, false)) {
				return 1;
			}
		}
		return 0;
	}

	@Override
	public void onKeyEventReply(Object o) {
		// handled stays false when the reply is null or cannot be read as a boolean handled field.
		// A JSON error is only logged, and the responder is told the result either way.
		boolean handled = false;
		plugin.KeyEventReply reply = (plugin.KeyEventReply) payload;
		if (o != null) {
			try {
				handled = ((JSONObject) o).getBoolean("handled");
			} catch (JSONException e) {
				Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
			}
		}
		((input.KeyResponder) reply.responder).onHandled(handled);
	}

	@Override
	public void onFailure(Exception exc) {
		// Reports the exception message as an AUTHORIZE_FAILURE error to the ResultCallback
		// payload; the exception object itself is not passed on.
		ResultReporter.reportError((results.ResultCallback) payload, new AuthorizeFailure(AuthorizeFailureType.AUTHORIZE_FAILURE, exc.getMessage(), null));
	}

	/**
	 * Replies to the callback with the converted billing result, paired with an empty string in a
	 * KeyedValue.
	 */
	public void queueRequest(app.billingclient.BillingResult outcome) {
		results.ResultCallback callback = (results.ResultCallback) payload;
		// getClass() throws NullPointerException on a null outcome before any reply is sent.
		outcome.getClass();
		ReplyHelper.reply(new KeyedValue(BillingConverters.toBillingResult(outcome), ""), callback);
	}

	/**
	 * Does the same as queueRequest, but wraps the result in a NamedKey.
	 */
	public void queueRefresh(app.billingclient.BillingResult outcome) {
		results.ResultCallback callback = (results.ResultCallback) payload;
		outcome.getClass();
		ReplyHelper.reply(new NamedKey(BillingConverters.toBillingResult(outcome), ""), callback);
	}

	public void onPurchasesUpdated(details.SelectionDetails selection) {
		String originalTransactionId;
		plugin.CallbackApi callbackApi = (plugin.CallbackApi) payload;
		JSONObject jsonObject = (JSONObject) selection.json;
		String rawOriginalId = jsonObject.optString("originalExternalTransactionId");
		// An empty originalExternalTransactionId is passed on as null.
		if (rawOriginalId.isEmpty()) {
			originalTransactionId = null;
		} else {
			originalTransactionId = rawOriginalId;
		}
		String transactionToken = jsonObject.optString("externalTransactionToken");
		transactionToken.getClass();
		ArrayList products = (ArrayList) selection.products;
		products.getClass();
		// The list capacity comes from collectionSizeOrDefault, which falls back to 10 when the
		// size is not known.
		int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10);
		ArrayList records = new ArrayList(size);
		Iterator it = products.iterator();
		while (it.hasNext()) {
			purchases.ProductItem item = (purchases.ProductItem) it.next();
			item.getClass();
			String productId = item.productId;
			productId.getClass();
			String offerToken = item.offerToken;
			String productType = item.productType;
			productType.getClass();
			// Because kind starts as INAPP, any type other than inapp or subs also becomes INAPP.
			ProductKind kind = ProductKind.INAPP;
			if (productType.equals("inapp")) {
				kind = ProductKind.INAPP;
			} else if (productType.equals("subs")) {
				kind = ProductKind.SUBS;
			}
			LabelRecord labelRecord = new LabelRecord(productId, offerToken, kind);
			records.add(labelRecord);
		}
		TaggedRecord taggedRecord = new TaggedRecord(originalTransactionId, transactionToken, records);
		MappingFunction mappingFunction = new MappingFunction(26);
		ReplyAdapter replyAdapter = new ReplyAdapter(0, mappingFunction);
		callbackApi.getClass();
		String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling".concat("");
		app.engine.Messenger messenger = callbackApi.messenger;
		app.channels.StandardCodec value = (app.channels.StandardCodec) plugin.CallbackApi.codec.getValue();
		// Sends the single TaggedRecord as a one-element list on the named channel. The reply goes
		// through ChannelReply to a ReplyAdapter that holds MappingFunction tag 26.
		new MediaPipeline(messenger, channelName, value, null, 3).sendMessage(collections.ListFactory.singleton(taggedRecord), new ChannelReply(replyAdapter, channelName, 2));
	}

	@Override
	public void consume(Object o) {
		// Tags 9 to 14 call a PlayerListener with the payload cast to the event's type. Tags 15,
		// 16 and the default branch update SessionStats fields, and tag 17 only null-checks the
		// stats.
		switch (tag) {
			case 9 :
				((PlayerListener) o).onError(((player.PlaybackError) payload));
				break;
			case 10 :
				((PlayerListener) o).onStateChanged(((PlayerState) payload));
				break;
			case 11 :
				((PlayerListener) o).onTextGroup(((text.TextGroup) payload));
				break;
			case 12 :
				((PlayerListener) o).onError(((playback.PlaybackUpdate) payload).info.error);
				break;
			case 13 :
				((PlayerListener) o).onMetadata(((player.Metadata) payload));
				break;
			case 14 :
				((PlayerListener) o).onListUpdate(((List) payload));
				break;
			case 15 :
				((analytics.SessionStats) o).mediaInfo = ((player.MediaInfo) payload);
				break;
			case 16 :
				analytics.SessionStats stats = (analytics.SessionStats) o;
				// Example: stats totals of 5 and 2 with counters 3 and 1 become 8 and 3.
				stats.droppedTotal += ((app.tasks2.RenderCounters) payload).droppedCount;
				stats.skippedTotal += ((app.tasks2.RenderCounters) payload).skippedCount;
				break;
			case 17 :
				((analytics.SessionStats) o).getClass();
				break;
			default :
				((analytics.SessionStats) o).dataType = ((source.LoadData) payload).dataType;
				break;
		}
	}

	/**
	 * Ignores collector and time and always produces tag 17, whose consume branch only null-checks
	 * the stats.
	 */
	public DispatchWrapper(analytics.AnalyticsCollector collector, Object payload, long time) {
		this.tag = 17;
		this.payload = payload;
	}

	/**
	 * The collector argument is ignored; only tag and payload are kept.
	 */
	public DispatchWrapper(Object collector, Object payload, int tag) {
		this.tag = tag;
		this.payload = payload;
	}

	/**
	 * Only loadData is kept, under tag 18; collector, loadInfo, error and canceled are not stored.
	 */
	public DispatchWrapper(analytics.AnalyticsCollector collector, source.LoadInfo loadInfo, source.LoadData loadData, IOException error, boolean canceled) {
		tag = 18;
		payload = loadData;
	}

	// Posts the gzip-compressed JSON batch and maps the HTTP outcome to a response.
	public HttpResponse sendRequest(DataHolder request) throws IOException {
		// The DataHolder carries the URL in primary, the LogBatch in secondary and an optional API
		// key in extra.
		TransportBackend backend = (TransportBackend) payload;
		URL url = (URL) request.primary;
		String logTag = "TRuntime.".concat("CctTransportBackend");
		if (Log.isLoggable(logTag, 4)) {
			Log.i(logTag, String.format("Making request to: %s", new Object[]{url}));
		}
		HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
		// The connect timeout is fixed at 30 seconds and the read timeout comes from the backend.
		// Redirects are not followed, so 301, 302 and 307 return their Location further down.
		httpURLConnection.setConnectTimeout(30000);
		httpURLConnection.setReadTimeout(backend.readTimeout);
		httpURLConnection.setDoOutput(true);
		httpURLConnection.setInstanceFollowRedirects(false);
		httpURLConnection.setRequestMethod("POST");
		httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
		httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
		httpURLConnection.setRequestProperty("Content-Type", "application/json");
		httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
		String apiKey = (String) request.extra;
		if (apiKey != null) {
			httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
		}
		// The batch is JSON-encoded straight into a gzip stream on the request body. Each stream
		// is closed on both the normal and the failing path, and any close failure is added as
		// suppressed to the first error.
		try {
			OutputStream outputStream = httpURLConnection.getOutputStream();
			try {
				GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
				try {
					CacheStore jsonEncoder = backend.dataEncoder;
					LogBatch logBatch = (LogBatch) request.secondary;
					BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
					JsonEncoderConfig config = (JsonEncoderConfig) jsonEncoder.delegate;
					JsonObjectWriter jsonWriter = new JsonObjectWriter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
					jsonWriter.encode(logBatch);
					jsonWriter.finish();
					// finish and flush push all buffered JSON into the gzip stream before that
					// stream is closed.
					jsonWriter.writer.flush();
				} catch (Throwable th) {
					try {
						gzipStream.close();
					} catch (Throwable th3) {
						th.addSuppressed(th3);
					}
					throw th;
				}
				gzipStream.close();
			} catch (Throwable th4) {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Throwable th6) {
						th4.addSuppressed(th6);
					}
				}
				throw th4;
			}
			if (outputStream != null) {
				outputStream.close();
			}
		} catch (ConnectException | UnknownHostException e) {
			LogHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
			return new HttpResponse(500, null, 0);
		} catch (EncodingException | IOException e2) {
			LogHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
			return new HttpResponse(400, null, 0);
		}
		int responseCode = httpURLConnection.getResponseCode();
		Integer status = Integer.valueOf(responseCode);
		String statusTag = "TRuntime.".concat("CctTransportBackend");
		if (Log.isLoggable(statusTag, 4)) {
			Log.i(statusTag, String.format("Status Code: %d", new Object[]{status}));
		}
		LogHelper.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
		LogHelper.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
		// 301, 302 and 307 fall through to the redirect return. Any other status except 200
		// returns without reading the body.
		if (responseCode != 302) {
			if (responseCode != 301) {
				if (responseCode != 307) {
					if (responseCode != 200) {
						return new HttpResponse(responseCode, null, 0);
					}
					InputStream inputStream = httpURLConnection.getInputStream();
					HttpResponse response;
					try {
						// The body is unzipped only when the response declares gzip; the parsed
						// waitMillis becomes the response's wait time.
						InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
						try {
							long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
							response = new HttpResponse(responseCode, null, waitMillis);
						} catch (Throwable th) {
							if (bodyStream != null) {
								try {
									bodyStream.close();
								} catch (Throwable th2) {
									th.addSuppressed(th2);
								}
							}
							throw th;
						}
						if (bodyStream != null) {
							bodyStream.close();
						}
					} catch (Throwable th) {
						if (inputStream != null) {
							try {
								inputStream.close();
							} catch (Throwable th2) {
								th.addSuppressed(th2);
							}
						}
						throw th;
					}
					if (inputStream != null) {
						inputStream.close();
					}
					return response;
				}
			}
		}
		// A redirect status returns the Location header as the new URL, with a wait of 0.
		String location = httpURLConnection.getHeaderField("Location");
		return new HttpResponse(responseCode, new URL(location), 0);
	}
}
