/*
 * Packs many unrelated actions into one Runnable: an integer task id, fixed at construction, picks
 * a branch of run(), and three untyped payload fields carry that branch's arguments. Each branch
 * casts the payloads back to the types it expects, so a mismatched id and payload fails with
 * ClassCastException only when run() executes. Most branches hand their outcome onward by posting
 * to a main-thread Handler, completing a Completer, calling a callback or invoking a platform
 * channel. The default branch releases its DoneSignal in a finally block, so waiters are released
 * even when that branch throws.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.posthog.surveys.PostHogDisplayChoiceQuestion;
import com.posthog.surveys.PostHogDisplayLinkQuestion;
import com.posthog.surveys.PostHogDisplayRatingQuestion;
import com.posthog.surveys.PostHogDisplaySurvey;
import com.posthog.surveys.PostHogDisplaySurveyAppearance;
import com.posthog.surveys.PostHogDisplaySurveyQuestion;
import com.posthog.surveys.PostHogDisplaySurveyTextContentType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import backend.TransportBackend;
import backends.DecoratingBackend;
import bridge.BridgePlugin;
import bridge.FailureTask;
import bridge.ImageResultCallback;
import bridge.SafeRunnable;
import bridge.SurveyPresenter;
import callback.CompletionCallback;
import camera.CameraController;
import camera.CameraEntry;
import camera.ResultForwarder;
import app.capture.ReplaySession;
import channel.PlatformChannel;
import collect.FrozenArrayList;
import collect.FrozenList;
import collect.FrozenListBuilder;
import app.common.StaticHelpers;
import core.AnalyticsHub;
import core.ScheduleCallback;
import dispatch.SecondaryDispatcher;
import app.cache.CacheDownloadTask;
import emoji.EmojiConfig;
import emoji.ExecutorLoadCallback;
import event.EventContext;
import event.EventRecord;
import frame.FrameItem;
import futures.Completer;
import http.HttpStatusException;
import image.DeliverTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import maps.MapBuilders;
import media.PeriodKey;
import media.StoreEventTask;
import notify.DoneSignal;
import notify.ErrorTask;
import app.player.PlayerPlugin;
import app.player.VideoPlayer;
import process.EntryProcessor;
import push.FeatureFlags;
import push.JsonCodec;
import push.PushRegistrar;
import push.PushSubscription;
import push.SubscriptionAdapter;
import relay.RelayListener;
import app.replay.WireframeSource;
import app.replay.ReplayIntegration;
import request.FrameRequest;
import result.ResultCallback;
import runner.ResultTask;
import app.scanner.DispatchTask;
import serial.PrimaryDispatcher;
import serial.QueueKey;
import service.ItemMapper;
import startup.EmojiInitializer;
import kotlin.text.Charsets;
import media.TimelinePeriod;
import transport.TransportScheduler;
import app.tuples.KeyValue;
import kotlin.io.CloseableKt;
import util.EmojiConfigs;
import util.LoadCallback;
import util.ViewChecks;
import work.BackgroundJob;

/**
 * Instances are immutable after construction; all state lives in the four final fields, so one
 * instance can be run more than once with the same effect on its payloads.
 */
public final class MultiTaskRunnable implements Runnable {

	/**
	 * Selects the branch of run(); ids 0 to 19 have their own case and every other value falls to
	 * the default branch.
	 */
	public final int taskId;
	/**
	 * The meaning and type of each payload depends on taskId; for example, under id 12 payload1 is
	 * a PrimaryDispatcher, while under id 19 it is a PushRegistrar.
	 */
	public final Object payload1;
	public final Object payload2;
	public final Object payload3;

	/**
	 * The caller picks the id; the item goes to payload2 and extra to payload3, which matches
	 * cases 9 and 10, where payload2 is a FrameItem and payload3 is a listener or callback.
	 */
	public MultiTaskRunnable(CameraController collector, ItemMapper group, FrameItem item, Object extra, int taskId) {
		this.taskId = taskId;
		this.payload1 = collector;
		this.payload2 = item;
		this.payload3 = extra;
	}


	/**
	 * Fixes the id at 4 and stores the EventRecord in payload3, which is where case 4 reads the
	 * event from.
	 */
	public MultiTaskRunnable(TransportScheduler backend, EventContext event, ScheduleCallback callback, EventRecord context) {
		this.taskId = 4;
		this.payload1 = backend;
		this.payload2 = event;
		this.payload3 = context;
	}

	/**
	 * Fixes the id at 14, so run() pushes the request through this dispatcher's sink and completes
	 * the Completer.
	 */
	public MultiTaskRunnable(SecondaryDispatcher dispatcher, FrameRequest request, Completer callback) {
		this.taskId = 14;
		this.payload1 = dispatcher;
		this.payload2 = request;
		this.payload3 = callback;
	}

	/**
	 * Fixes the id at 12, which is the same flow as id 14 but with a PrimaryDispatcher.
	 */
	public MultiTaskRunnable(PrimaryDispatcher dispatcher, FrameRequest request, Completer callback) {
		this.taskId = 12;
		this.payload1 = dispatcher;
		this.payload2 = request;
		this.payload3 = callback;
	}
	/**
	 * General form; the caller must pass payloads in the order and types that the chosen case
	 * casts them to.
	 */
	public MultiTaskRunnable(Object o1, Object o2, Object o3, int taskId) {
		this.taskId = taskId;
		this.payload1 = o1;
		this.payload2 = o2;
		this.payload3 = o3;
	}

	// The task id selects which action runs on the three payloads.
	@Override
	public void run() {
		// Every case ends in break, so exactly one branch runs per call.
		switch (taskId) {
			case 0: {
				QueueUpdateSource source = (QueueUpdateSource) payload1;
				FrozenListBuilder queueBuilder = (FrozenListBuilder) payload2;
				PeriodKey readingPeriod = (PeriodKey) payload3;
				AnalyticsHub hub = source.collector;
				// The builder is built once here, and that list is what the rest of this case
				// works from.
				FrozenArrayList periods = queueBuilder.build();
				com.google.crypto.tink.internal.t_2 tracker = hub.queueTracker;
				PlayerHost playerHost = hub.playerHost;
				playerHost.getClass();
				tracker.getClass();
				tracker.c = FrozenList.copyOf(periods);
				// With an empty period list only the copy above is stored; the first period and
				// the reading period are assigned only when at least one period exists.
				if (!periods.isEmpty()) {
					tracker.f = (PeriodKey) periods.get(0);
					// getClass() is used as a null check, so a null reading period throws
					// NullPointerException here instead of being stored.
					readingPeriod.getClass();
					tracker.g = readingPeriod;
				}
				if (((PeriodKey) tracker.e) == null) {
					tracker.e = com.google.crypto.tink.internal.t_2.j(playerHost, (FrozenList) tracker.c, (PeriodKey) tracker.f, (TimelinePeriod) tracker.b);
				}
				tracker.u(playerHost.currentTimeline());
				break;
			}
			case 1: {
				EmojiInitializer initializer = (EmojiInitializer) payload1;
				LoadCallback loadCallback = (LoadCallback) payload2;
				ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) payload3;
				try {
					// Any failure from here on, including the missing-provider exception below,
					// lands in the catch, which reports it to the callback and shuts the executor
					// down.
					EmojiConfig config = EmojiConfigs.create(initializer.context);
					if (config == null) {
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					// The executor is assigned while holding the loader's lock, and before load()
					// is called, so the load runs on the supplied pool.
					synchronized (config.loader.mLock) {
						config.loader.mExecutor = threadPoolExecutor;
					}
					config.loader.load(new ExecutorLoadCallback(loadCallback, threadPoolExecutor));
				} catch (Throwable error) {
					loadCallback.onFailed(error);
					threadPoolExecutor.shutdown();
				}
				break;
			}

			case 2: {
				Throwable error = (Throwable) payload1;
				ResultForwarder forwarder = (ResultForwarder) payload2;
				List results = (List) payload3;
				// A non-null error wins: the forwarder fails even if a result list was also
				// supplied, and the list is passed on only when the error is null.
				if (error != null) {
					forwarder.target.fail(error);
				} else {
					forwarder.target.succeed(results);
				}
				break;
			}
			case 3: {
				ArrayList<CameraEntry> entries = (ArrayList<CameraEntry>) payload1;
				androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) payload2;
				String cameraId = (String) payload3;
				try {
					// A linear scan keeps the first entry whose id equals cameraId; if none match,
					// or the match has no state data, nothing is removed.
					CameraEntry match = null;
					Iterator<CameraEntry> iterator = entries.iterator();
					while (iterator.hasNext()) {
						CameraEntry entry = iterator.next();
						if (Intrinsics.areEqual(entry.getId(), cameraId)) {
							match = entry;
							break;
						}
					}
					if (match != null) {
						androidx.lifecycle.LiveData stateData = match.getStateData();
						if (stateData != null) {
							stateData.removeObserver(observer);
						}
					}
				} catch (IllegalArgumentException ignored) {
				}
				break;
			}
			case 4: {
				TransportScheduler scheduler = (TransportScheduler) payload1;
				EventContext requestObject = (EventContext) payload2;
				String backendName = requestObject.backendName;
				EventRecord event = (EventRecord) payload3;
				scheduler.getClass();
				Logger logger = TransportScheduler.LOGGER;
				try {
					// The backend is looked up by the name carried in the request; an unregistered
					// name only logs a warning and the event is dropped.
					TransportBackend backend = scheduler.registry.get(backendName);
					if (backend == null) {
						String message = "Transport backend '" + backendName + "' is not registered";
						logger.warning(message);
						new IllegalArgumentException(message);
					} else {
						// The backend is cast to DecoratingBackend; a backend of another type
						// throws ClassCastException, which the catch below logs as a scheduling
						// error.
						EventRecord decorated = ((DecoratingBackend) backend).decorate(event);
						// The decorated event, not the raw one, is what gets stored, and the store
						// task runs through the scheduler's guard.
						scheduler.guard.runGuarded(new StoreEventTask(scheduler, requestObject, decorated, 1));
					}
				} catch (Exception e) {
					logger.warning("Error scheduling event " + e.getMessage());
				}
				break;
			}
			case 5: {
				PlayerPlugin playerPlugin = (PlayerPlugin) payload1;
				String playerId = (String) payload2;
				VideoPlayer videoPlayer = (VideoPlayer) payload3;
				// The player is released only if the id is still marked as a preview and the map
				// still holds this exact instance (reference equality). A player that replaced it
				// under the same id is left running.
				if (playerPlugin.previews.contains(playerId) && playerPlugin.players.get(playerId) == videoPlayer) {
					playerPlugin.releasePlayer(playerId);
				}
				break;
			}
			case 6: {
				CacheDownloadTask downloader = (CacheDownloadTask) payload1;
				String episodeId = (String) payload2;
				PlayerPlugin playerPlugin = (PlayerPlugin) payload3;
				ConcurrentHashMap downloadTasks = playerPlugin.downloadTasks;
				try {
					// Runs the download on the calling thread; any throwable is logged rather than
					// rethrown.
					downloader.download();
				} catch (Throwable error) {
					// Only an HttpStatusException yields a status code; other failures leave
					// statusCode null and are just logged.
					HttpStatusException httpError = error instanceof HttpStatusException ? (HttpStatusException) error : null;
					Integer statusCode = httpError != null ? httpError.statusCode : null;
					Log.w("MottoPrefetch", "prefetch failed for ".concat(episodeId), error);
					// A 403, for example, sends an error map with type error, the episode id, code
					// 403 and a fixed message to the plugin on its main handler; other codes
					// produce no event.
					if (statusCode != null && statusCode.intValue() == 403) {
						Map errorEvent = MapBuilders.fixedMap(new KeyValue("type", "error"), new KeyValue("episodeId", episodeId), new KeyValue("code", 403), new KeyValue("message", "signed url expired (prefetch)"));
						playerPlugin.mainHandler.post(new DispatchTask(10, playerPlugin, errorEvent));
					}
				} finally {
					// The two-argument remove deletes the entry only if it still maps to this
					// downloader, so a newer task registered under the same episode id is kept.
					downloadTasks.remove(episodeId, downloader);
				}
				break;
			}
			case 7: {
				View view = (View) payload1;
				ReplaySession replaySession = (ReplaySession) payload2;
				ReplayIntegration integration = (ReplayIntegration) payload3;
				// Listener removal is attempted only when ViewChecks accepts the view; otherwise
				// nothing is detached.
				if (ViewChecks.isUsable(view)) {
					try {
						ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
						if (viewTreeObserver != null) {
							viewTreeObserver.removeOnDrawListener(replaySession.listener);
						}
						// The global-layout listener is removed only if the session has a
						// wireframe source, while the draw listener is always attempted.
						WireframeSource layoutWatcher = replaySession.wireframeSource;
						if (layoutWatcher != null) {
							ViewTreeObserver viewTreeObserver2 = view.getViewTreeObserver();
							if (viewTreeObserver2 != null) {
								viewTreeObserver2.removeOnGlobalLayoutListener(layoutWatcher);
							}
						}
					} catch (Throwable error) {
						StaticHelpers.logErrorMessage("Removing the viewTreeObserver failed: ", error, '.', integration.config.logger);
					}
				}
				break;
			}
			case 8: {
				ReplayIntegration integration = (ReplayIntegration) payload1;
				FeatureFlags flags = (FeatureFlags) payload2;
				String flagKey = (String) payload3;
				// Decision table: inactive means stop if recording; flags loaded and enabled means
				// restart; flags loaded and disabled means stop; null or unloaded flags mean stop
				// if recording.
				if (!integration.isActive()) {
					if (integration.recording) {
						integration.stopSession(false);
					}
				} else if (flags != null && flags.loaded) {
					boolean enabled = flags.isEnabled(flagKey);
					boolean recording = integration.recording;
					if (!enabled) {
						if (recording) {
							integration.stopSession(false);
						}
					} else {
						// An enabled flag always ends with a fresh session: for example, if it is
						// already recording, the session is stopped and then started again rather
						// than kept.
						if (recording) {
							integration.stopSession(false);
						}
						integration.startSession(false);
					}
				} else if (integration.recording) {
					integration.stopSession(false);
				}
				break;
			}

			case 9: {
				CameraController controller = (CameraController) payload1;
				FrameItem item = (FrameItem) payload2;
				RelayListener listener = (RelayListener) payload3;
				// The frame item is converted by ItemMapper before registration; the controller
				// never sees the raw FrameItem.
				controller.register(ItemMapper.map(item), listener);
				break;
			}
			case 10: {
				CameraController controller = (CameraController) payload1;
				FrameItem item = (FrameItem) payload2;
				CompletionCallback completionCallback = (CompletionCallback) payload3;
				// Same mapping as case 9, but the mapped item is completed with the given callback
				// instead of registered.
				controller.complete(ItemMapper.map(item), completionCallback);
				break;
			}
			case 11: {
				PrimaryDispatcher dispatcher = (PrimaryDispatcher) payload1;
				Runnable releasedAction = (Runnable) payload2;
				Runnable activeAction = (Runnable) payload3;
				// The released flag is read when the task runs, not when it was built, so a
				// dispatcher released in between runs the released action.
				if (dispatcher.released) {
					releasedAction.run();
				} else {
					activeAction.run();
				}
				break;
			}
			case 12: {
				PrimaryDispatcher dispatcher = (PrimaryDispatcher) payload1;
				FrameRequest request = (FrameRequest) payload2;
				Completer completer = (Completer) payload3;
				try {
					// The Completer is set to null only after the sink accepts the request without
					// throwing; a RuntimeException fails it instead. Checked exceptions and Errors
					// are not caught here.
					dispatcher.sink.accept(request);
					completer.set(null);
				} catch (RuntimeException e) {
					completer.setException(e);
				}
				break;
			}
			// Hands the queue key and map entry straight to the processor on the current thread.
			case 13:
				((EntryProcessor) payload1).process((QueueKey) payload2, (Map.Entry) payload3);
				break;
			case 14: {
				SecondaryDispatcher dispatcher = (SecondaryDispatcher) payload1;
				FrameRequest request = (FrameRequest) payload2;
				Completer completer = (Completer) payload3;
				try {
					// Mirrors case 12 for the secondary dispatcher: success completes with null
					// and a RuntimeException completes exceptionally.
					dispatcher.sink.accept(request);
					completer.set(null);
				} catch (RuntimeException e) {
					completer.setException(e);
				}
				break;
			}
			case 15: {
				SecondaryDispatcher dispatcher = (SecondaryDispatcher) payload1;
				Runnable releasedAction = (Runnable) payload2;
				Runnable activeAction = (Runnable) payload3;
				// Like case 11, the released flag is sampled at run time to choose between the two
				// actions.
				if (dispatcher.released) {
					releasedAction.run();
				} else {
					activeAction.run();
				}
				break;
			}
			case 16: {
				SurveyPresenter presenter = (SurveyPresenter) payload1;
				String presentationId = (String) payload2;
				PostHogDisplaySurvey postHogDisplaySurvey = (PostHogDisplaySurvey) payload3;
				// Nothing is sent unless the presenter's current presentation id still equals the
				// one captured in this task, so a survey for an older presentation is dropped.
				if (Intrinsics.areEqual(presenter.presentationId, presentationId)) {
					PlatformChannel channel = presenter.channel;
					KeyValue[] surveyEntries = new KeyValue[4];
					surveyEntries[0] = new KeyValue("id", postHogDisplaySurvey.getId());
					surveyEntries[1] = new KeyValue("name", postHogDisplaySurvey.getName());
					surveyEntries[2] = new KeyValue("initialQuestionIndex", postHogDisplaySurvey.getInitialQuestionIndex());
					Iterable<PostHogDisplaySurveyQuestion> questions = postHogDisplaySurvey.getQuestions();
					// The list is pre-sized from the question count when the iterable reports one,
					// with 10 used otherwise.
					ArrayList questionMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
					for (PostHogDisplaySurveyQuestion postHogDisplaySurveyQuestion : questions) {
						KeyValue[] questionEntries = new KeyValue[3];
						questionEntries[0] = new KeyValue("question", postHogDisplaySurveyQuestion.getQuestion());
						questionEntries[1] = new KeyValue("isOptional", postHogDisplaySurveyQuestion.isOptional());
						questionEntries[2] = new KeyValue("id", postHogDisplaySurveyQuestion.getId());
						// Shared fields go into a mutable map first so that type-specific keys can
						// be added below.
						Map questionMap = MapBuilders.mutableMap(questionEntries);
						questionMap.put("questionDescription", postHogDisplaySurveyQuestion.getQuestionDescription());
						questionMap.put("questionDescriptionContentType", postHogDisplaySurveyQuestion.getQuestionDescriptionContentType().getValue());
						questionMap.put("buttonText", postHogDisplaySurveyQuestion.getButtonText());
						// The instanceof chain sets one type string per question: link, rating,
						// multiple_choice or single_choice, and open for any other question class.
						if (postHogDisplaySurveyQuestion instanceof PostHogDisplayLinkQuestion) {
							questionMap.put("type", "link");
							questionMap.put("link", ((PostHogDisplayLinkQuestion) postHogDisplaySurveyQuestion).getLink());
						} else if (postHogDisplaySurveyQuestion instanceof PostHogDisplayRatingQuestion) {
							questionMap.put("type", "rating");
							PostHogDisplayRatingQuestion postHogDisplayRatingQuestion = (PostHogDisplayRatingQuestion) postHogDisplaySurveyQuestion;
							questionMap.put("skipSubmitButton", postHogDisplayRatingQuestion.getSkipSubmitButton());
							questionMap.put("ratingType", postHogDisplayRatingQuestion.getRatingType().getValue());
							questionMap.put("scaleLowerBound", postHogDisplayRatingQuestion.getScaleLowerBound());
							questionMap.put("scaleUpperBound", postHogDisplayRatingQuestion.getScaleUpperBound());
							questionMap.put("lowerBoundLabel", postHogDisplayRatingQuestion.getLowerBoundLabel());
							questionMap.put("upperBoundLabel", postHogDisplayRatingQuestion.getUpperBoundLabel());
						} else if (postHogDisplaySurveyQuestion instanceof PostHogDisplayChoiceQuestion) {
							PostHogDisplayChoiceQuestion postHogDisplayChoiceQuestion = (PostHogDisplayChoiceQuestion) postHogDisplaySurveyQuestion;
							// isMultipleChoice decides the type string; both choice kinds share
							// the same extra keys.
							questionMap.put("type", postHogDisplayChoiceQuestion.isMultipleChoice() ? "multiple_choice" : "single_choice");
							questionMap.put("skipSubmitButton", postHogDisplayChoiceQuestion.getSkipSubmitButton());
							questionMap.put("choices", postHogDisplayChoiceQuestion.getChoices());
							questionMap.put("hasOpenChoice", postHogDisplayChoiceQuestion.getHasOpenChoice());
							questionMap.put("shuffleOptions", postHogDisplayChoiceQuestion.getShuffleOptions());
						} else {
							questionMap.put("type", "open");
						}
						questionMaps.add(questionMap);
					}
					surveyEntries[3] = new KeyValue("questions", questionMaps);
					Map surveyMap = MapBuilders.mutableMap(surveyEntries);
					PostHogDisplaySurveyAppearance appearance = postHogDisplaySurvey.getAppearance();
					// The appearance key is added only when the survey has an appearance;
					// otherwise the map has no appearance entry at all.
					if (appearance != null) {
						PostHogDisplaySurveyTextContentType thankYouContentType = appearance.getThankYouMessageDescriptionContentType();
						PostHogDisplaySurveyTextContentType introContentType = appearance.getIntroScreenDescriptionContentType();
						surveyMap.put("appearance", MapBuilders.fixedMap(
								new KeyValue("fontFamily", appearance.getFontFamily()),
								new KeyValue("backgroundColor", appearance.getBackgroundColor()),
								new KeyValue("borderColor", appearance.getBorderColor()),
								new KeyValue("submitButtonColor", appearance.getSubmitButtonColor()),
								new KeyValue("submitButtonText", appearance.getSubmitButtonText()),
								new KeyValue("submitButtonTextColor", appearance.getSubmitButtonTextColor()),
								new KeyValue("textColor", appearance.getTextColor()),
								new KeyValue("descriptionTextColor", appearance.getDescriptionTextColor()),
								new KeyValue("ratingButtonColor", appearance.getRatingButtonColor()),
								new KeyValue("ratingButtonActiveColor", appearance.getRatingButtonActiveColor()),
								new KeyValue("inputBackground", appearance.getInputBackground()),
								new KeyValue("inputTextColor", appearance.getInputTextColor()),
								new KeyValue("placeholder", appearance.getPlaceholder()),
								new KeyValue("surveyPopupDelaySeconds", appearance.getSurveyPopupDelaySeconds()),
								new KeyValue("displayThankYouMessage", appearance.getDisplayThankYouMessage()),
								new KeyValue("thankYouMessageHeader", appearance.getThankYouMessageHeader()),
								new KeyValue("thankYouMessageDescription", appearance.getThankYouMessageDescription()),
								new KeyValue("thankYouMessageDescriptionContentType",
										thankYouContentType != null ? Integer.valueOf(thankYouContentType.getValue()) : null),
								new KeyValue("thankYouMessageCloseButtonText", appearance.getThankYouMessageCloseButtonText()),
								new KeyValue("displayIntroScreen", appearance.getDisplayIntroScreen()),
								new KeyValue("introScreenHeader", appearance.getIntroScreenHeader()),
								new KeyValue("introScreenDescription", appearance.getIntroScreenDescription()),
								new KeyValue("introScreenDescriptionContentType",
										introContentType != null ? Integer.valueOf(introContentType.getValue()) : null),
								new KeyValue("introScreenButtonText", appearance.getIntroScreenButtonText())));
					}
					Date startDate = postHogDisplaySurvey.getStartDate();
					if (startDate != null) {
						// Dates are sent as epoch milliseconds from Date.getTime(), and each key
						// is omitted when its date is null.
						surveyMap.put("startDate", startDate.getTime());
					}
					Date endDate = postHogDisplaySurvey.getEndDate();
					if (endDate != null) {
						surveyMap.put("endDate", endDate.getTime());
					}
					// An empty map becomes a singleton holding only the presentation id. Otherwise
					// the entries are copied into a LinkedHashMap, which keeps their insertion
					// order and appends presentationId last.
					if (surveyMap.isEmpty()) {
						surveyMap = Collections.singletonMap("presentationId", presentationId);
					} else {
						LinkedHashMap linkedHashMap = new LinkedHashMap(surveyMap);
						linkedHashMap.put("presentationId", presentationId);
						surveyMap = linkedHashMap;
					}
					// The result argument is null, so no reply from the channel is handled.
					channel.invoke("showSurvey", surveyMap, null);
				}
				break;
			}
			case 17: {
				BackgroundJob job = (BackgroundJob) payload1;
				Handler handler = ((BridgePlugin) payload2).mainHandler;
				ResultCallback resultCallback = (ResultCallback) payload3;
				try {
					// The job runs on the calling thread; only the outcome is posted to the
					// bridge's main handler, which delivers success or failure to the callback.
					job.execute();
					handler.post(new SafeRunnable(new ResultTask(21, resultCallback), 0));
				} catch (Throwable error) {
					// Any throwable, including Errors, is routed to the callback as a failure, so
					// the callback is always answered exactly once.
					handler.post(new SafeRunnable(new ErrorTask(6, resultCallback, error), 0));
				}
				break;
			}
			case 18: {
				Handler handler = ((BridgePlugin) payload1).mainHandler;
				Bitmap bitmap = (Bitmap) payload2;
				ImageResultCallback imageCallback = (ImageResultCallback) payload3;
				try {
					int width = bitmap.getWidth();
					int height = bitmap.getHeight();
					// One int per pixel, read row by row with a stride equal to the width; for
					// example, a 2 by 3 bitmap gives 6 ints.
					int[] pixels = new int[width * height];
					bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
					// The bitmap is recycled as soon as its pixels are copied, so callers must not
					// use it after handing it to this task.
					bitmap.recycle();
					// ARGB pixels are repacked as RGBA bytes.
					byte[] rgba = new byte[pixels.length * 4];
					for (int index = 0; index < pixels.length; index++) {
						int pixel = pixels[index];
						int offset = index * 4;
						// Each ARGB int becomes four bytes in R, G, B, A order; for example,
						// 0x80FF0010 becomes FF, 00, 10, 80, with alpha moved to the end.
						rgba[offset] = (byte) ((pixel >> 16) & 255);
						rgba[offset + 1] = (byte) ((pixel >> 8) & 255);
						rgba[offset + 2] = (byte) (pixel & 255);
						rgba[offset + 3] = (byte) ((pixel >> 24) & 255);
					}
					// The byte array is four times the pixel count; for example, 6 pixels give 24
					// bytes, delivered on the main handler.
					handler.post(new DeliverTask(2, imageCallback, rgba));
				} catch (Throwable ignored) {
					// On failure the bitmap is recycled only if the early recycle was not reached,
					// then a failure is posted to the same callback.
					if (!bitmap.isRecycled()) {
						bitmap.recycle();
					}
					handler.post(new FailureTask(imageCallback, 1));
				}
				break;
			}
			case 19:
				((PushRegistrar) payload1).handleUpdate((String) payload2, (String) payload3);
				break;
			// Reached for id 20 and any id without its own case; payload1 must then be a
			// PushRegistrar or the cast fails.
			default: {
				PushRegistrar registrar = (PushRegistrar) payload1;
				Set appIds = (Set) payload2;
				DoneSignal doneSignal = (DoneSignal) payload3;
				try {
					PushSubscription subscription = registrar.currentSubscription();
					// Only a current subscription whose app id is in the given set is
					// re-registered; a null subscription or a non-member id leaves the registrar
					// untouched.
					if (subscription != null && appIds.contains(subscription.appId())) {
						// A set block reason is cleared first, and the cleared copy becomes the
						// registrar's subscription before it is written to disk.
						if (subscription.blockReason() != null) {
							PushSubscription cleared = registrar.subscription = PushSubscription.withBlockReason(subscription, null);
							// The store file may be absent, in which case the in-memory
							// subscription is still cleared and re-registration goes ahead without
							// persisting.
							File file = (File) registrar.storeFile.getValue();
							if (file != null) {
								try {
									File parentFile = file.getParentFile();
									// Parent directories are created first so that opening the
									// stream does not fail on a fresh install path.
									if (parentFile != null) {
										parentFile.mkdirs();
									}
									FileOutputStream fileOutputStream = new FileOutputStream(file);
									try {
										JsonCodec codec = registrar.host.codec();
										Charset charset = Charsets.UTF_8;
										OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
										// The JSON is written as UTF-8 through an 8 KB buffer and
										// flushed before the stream is closed.
										Writer bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
										codec.json.encodeToWriter(cleared, new SubscriptionAdapter().serializer, bufferedWriter);
										bufferedWriter.flush();
									} catch (Throwable writeError) {
										try {
											throw writeError;
										} catch (Throwable rethrown) {
											CloseableKt.closeFinally(fileOutputStream, writeError);
											throw rethrown;
										}
									}
									fileOutputStream.close();
								} catch (Throwable persistError) {
									registrar.host.logger.log("Failed to persist push subscription: " + persistError + ".");
								}
							}
						}
						// Retry bookkeeping is reset to zero before register(true), so the new
						// attempt starts from a clean backoff state.
						registrar.attempts = 0;
						registrar.lastAttemptAt = 0L;
						registrar.pending = false;
						registrar.inFlight = false;
						registrar.host.logger.log("Push app_id " + subscription.appId() + " became registerable; re-registering.");
						registrar.register(true);
					}
				} finally {
					doneSignal.signal();
				}
				break;
			}
		}
	}
}
