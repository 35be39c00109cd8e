/*
 * Packs one of five deferred jobs into a single Runnable. The mode picks the job, and four untyped
 * slots hold its inputs, whose meaning depends on the mode; run() casts them back to concrete
 * types. Mode 0 releases a sqflite database under the plugin lock, deletes its file and completes
 * a ResultCallback with null. Modes 1 and 2 put a task type and a key on a TaggedHandler, and mode
 * 2 also builds download metrics from DownloadOptions and SharedPrefManager timestamps; both then
 * hand the handler to the downloader's callback. Mode 3 and every other mode build a ClientRequest
 * with package, version, cached device language tags, a model name or "NA" and an instance id,
 * then dispatch through the host's or client's callback.
 */
package app.tasks3;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.LocaleList;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.internal.t_2;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.tekartik.sqflite.Database;
import com.tekartik.sqflite.LogLevel;
import com.tekartik.sqflite.SqflitePlugin;

import config.ConfigBuilder;
import config.ResultCallback;
import connection.ConnectionHolder;
import app.core2.ElementBuffer;
import core.LanguageList;
import core.MlComponent;
import core.ModelDetails;
import core.ModelProfile;
import core.RemoteHost;
import app.dispatch.TaggedHandler;
import locale.LocaleSet;
import locale.LocaleWrapper;
import app.media.MediaPipeline;
import ml.ModelEntry;
import ml.ModelRecord;
import ml.RemoteClient;
import app.core2.FixedList;
import net.RequestHolder;
import options.ModelOptions;
import parcel.KeyGenerator;
import parcel.Logger;
import app.auth.parcel.TaskPreconditions;
import util.ClientRequest;
import util.Diagnostics;
import util.DownloadMetrics;
import util.DownloadOptions;
import util.ModelDescriptor;
import util.ModelDownloader;
import util.ModelFormat;
import util.ModelInfo;
import util.ModelSource;
import util.RequestInfo;
import util.TaskType;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch of run(): 0, 1, 2 and 3 have their own cases, and every other value falls
    * to the default case, which casts its slots to RemoteClient, TaggedHandler, ModelEntry and
    * String.
    */
   public final int mode;
   /**
    * Slot contents vary by mode: a Database in mode 0, a ModelDownloader in modes 1 and 2, a
    * RemoteHost in mode 3 and a RemoteClient otherwise.
    */
   public final Object primary;
   public final Object tertiary;
   public final Object quaternary;
   public final Object secondary;

   /**
    * Always sets mode 2, putting the handler in secondary and the options in tertiary, which are
    * the slots case 2 reads them from.
    */
   public DispatchRunnable(ModelDownloader downloader, TaggedHandler handler, DownloadOptions downloadOptions, RemoteModel model) {
      this.mode = 2;
      this.primary = downloader;
      this.secondary = handler;
      this.tertiary = downloadOptions;
      this.quaternary = model;
   }

   /**
    * Serves modes 1, 3 and the default case: second goes to tertiary, the enum to quaternary and
    * the key to secondary, matching the casts in those branches.
    */
   public DispatchRunnable(Object first, Object second, Enum type, String key, int mode) {
      this.mode = mode;
      this.primary = first;
      this.tertiary = second;
      this.quaternary = type;
      this.secondary = key;
   }

   /**
    * Always sets mode 0; store may be null, in which case run() skips the release but still
    * deletes the file at path.
    */
   public DispatchRunnable(SqflitePlugin database, Database store, String path, ResultCallback callback) {
      this.mode = 0;
      this.quaternary = database;
      this.primary = store;
      this.secondary = path;
      this.tertiary = callback;
   }

   @Override
   public final void run() {
      // index starts at 0 and serves as the loop counter when mode 3 and the default case build
      // language tags.
      int mode = this.mode;
      int index = 0;
      switch (mode) {
         case 0: {
            // Release and delete happen under SqflitePlugin.LOCK so they cannot interleave with
            // other code that holds the same lock.
            synchronized (SqflitePlugin.LOCK) {
               Database store = (Database) this.primary;
               if (store != null) {
                  // Releasing comes before deletion, so the plugin lets go of the store before its
                  // file at path is removed.
                  SqflitePlugin.release((SqflitePlugin) this.quaternary, store);
               }

               // Any exception from logging or deletion is caught here and only logged, so control
               // still leaves the lock normally.
               try {
                  if (LogLevel.hasVerboseLevel(SqflitePlugin.logLevel)) {
                     Log.d("Sqflite", "delete database " + (String) this.secondary);
                  }

                  String path = (String) this.secondary;
                  SQLiteDatabase.deleteDatabase(new File(path));
               } catch (Exception error) {
                  // Errors stop at this log; after the lock is left the callback is completed with
                  // null whether or not the deletion succeeded.
                  Log.e("Sqflite", "error " + error + " while closing database " + SqflitePlugin.databasePath);
               }
            }

            ((ResultCallback) this.tertiary).complete(null);
            return;
         }
         case 1: {
            ModelDownloader downloader = (ModelDownloader) this.primary;
            TaggedHandler handler = (TaggedHandler) this.tertiary;
            TaskType taskType = (TaskType) this.quaternary;
            String key = (String) this.secondary;
            // The handler's primary slot is cast to t_2; its c field receives the task type and
            // its b field is then read as a ModelDescriptor.
            t_2 metricsHolder = (t_2) handler.primary;
            metricsHolder.c = taskType;
            ModelDescriptor descriptor = (ModelDescriptor) metricsHolder.b;
            String name;
            // The assignment inside the condition only runs when descriptor is non-null; a null
            // descriptor, a null name or an empty name all fall back to "NA".
            if (descriptor == null || (name = descriptor.name) == null || name.isEmpty()) {
               name = "NA";
            }

            // The key is stored on the handler before dispatch, so the callback receives the
            // handler with it already set.
            handler.secondary = downloader.createKey(name, key);
            downloader.callback.dispatch(handler);
            return;
         }
         case 2: {
            ModelDownloader downloader = (ModelDownloader) this.primary;
            TaggedHandler handler = (TaggedHandler) this.secondary;
            DownloadOptions downloadOptions = (DownloadOptions) this.tertiary;
            RemoteModel model = (RemoteModel) this.quaternary;
            // Mode 2 always records MODEL_DOWNLOAD instead of taking a task type from the caller.
            TaskType taskType = TaskType.MODEL_DOWNLOAD;
            t_2 metricsHolder = (t_2) handler.primary;
            metricsHolder.c = taskType;
            Task downloadTask = downloader.downloadTask;
            String key;
            // When downloadTask succeeded, its result is the key. Otherwise a key is
            // generated from the model name.
            if (downloadTask.isSuccessful()) {
               key = (String) downloadTask.getResult();
            } else {
               String modelName = downloader.modelName;
               key = KeyGenerator.generator.generate(modelName);
            }

            // Unlike mode 1, the name part of the key is fixed to "NA".
            handler.secondary = downloader.createKey("NA", key);
            SharedPrefManager prefManager = downloader.prefManager;
            Logger logger = Diagnostics.logger;
            ModelType modelType = downloadOptions.modelType;
            String modelHash = model.getModelHash();
            ModelOptions modelOptions = new ModelOptions();
            MediaPipeline pipeline = new MediaPipeline(24, false);
            pipeline.holder = model.getModelNameForBackend();
            pipeline.state = ModelSource.CLOUD;
            // A null hash is normalised to the empty string, so pipeline.buffer is never set to
            // null.
            if (modelHash == null || modelHash.equals("")) {
               modelHash = "";
            }

            pipeline.buffer = modelHash;
            // Map the model type's ordinal to the reported model format
            int ordinal = modelType.ordinal();
            ModelFormat format;
            // Example: ordinal 2 gives BASE_TRANSLATE, 4 gives CUSTOM, 5 gives BASE_DIGITAL_INK,
            // and any other ordinal, such as 0 or 3, gives TYPE_UNKNOWN.
            if (ordinal != 2) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     format = ModelFormat.TYPE_UNKNOWN;
                  } else {
                     format = ModelFormat.BASE_DIGITAL_INK;
                  }
               } else {
                  format = ModelFormat.CUSTOM;
               }
            } else {
               format = ModelFormat.BASE_TRANSLATE;
            }

            pipeline.extra = format;
            modelOptions.config = new ModelInfo(pipeline);
            RequestInfo requestInfo = new RequestInfo(modelOptions);
            // The new t_2 always receives version, device type, retry count and request info; its
            // c and e fields are set only when the matching tracking flag is on and a begin time
            // was stored.
            t_2 metrics = new t_2(12);
            metrics.d = downloadOptions.modelVersion;
            metrics.f = downloadOptions.deviceType;
            metrics.g = (long) downloadOptions.retryCount;
            metrics.b = requestInfo;
            String tag = "RemoteModelUtils";
            if (downloadOptions.trackFirstUse) {
               long beginTimeMs = prefManager.getModelDownloadBeginTimeMs(model);
               // A stored begin time of zero means none was recorded, so the error is logged and
               // no first-use value is set.
               if (beginTimeMs == 0L) {
                  logger.error("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
               } else {
                  long firstUseTimeMs = prefManager.getModelFirstUseTimeMs(model);
                  // The first-use time is written only when none is stored, so later runs reuse it
                  // and the measured gap stays fixed; example: begin 1000 and first use 4000 give
                  // 3000.
                  if (firstUseTimeMs == 0L) {
                     firstUseTimeMs = SystemClock.elapsedRealtime();
                     prefManager.setModelFirstUseTimeMs(model, firstUseTimeMs);
                  }

                  // Masking keeps the elapsed time non-negative
                  metrics.c = firstUseTimeMs - beginTimeMs & Long.MAX_VALUE;
               }
            }

            if (downloadOptions.trackDownloadTime) {
               long beginTimeMs = prefManager.getModelDownloadBeginTimeMs(model);
               if (beginTimeMs == 0L) {
                  logger.error(tag, "Model downloaded without its beginning time recorded.");
               } else {
                  // Unlike first use, this measures up to the current elapsedRealtime on every
                  // run; example: begin 1000 with now at 9000 gives 8000.
                  metrics.e = SystemClock.elapsedRealtime() - beginTimeMs & Long.MAX_VALUE;
               }
            }

            // The metrics are attached to the handler's holder before dispatch, so the callback
            // can read them.
            metricsHolder.d = new DownloadMetrics(metrics);
            downloader.callback.dispatch(handler);
            return;
         }
         case 3: {
            RemoteHost host = (RemoteHost) this.primary;
            MlComponent component = (MlComponent) this.tertiary;
            ModelDetails details = (ModelDetails) this.quaternary;
            String modelKey = (String) this.secondary;
            // The component is cast to RequestHolder; the same object is dispatched later, by then
            // carrying the request.
            RequestHolder holder = (RequestHolder) component;
            ConfigBuilder builder = (ConfigBuilder) holder.configBuilder;
            // details is stored on the builder before its profile is read.
            builder.details = details;
            ModelProfile profile = (ModelProfile) builder.profile;
            String name;
            if (profile != null) {
               name = profile.name;
               // A non-empty name must pass TaskPreconditions.checkNotEmpty before use. A missing profile,
               // or a null or empty name, becomes "NA".
               if (name != null && !name.isEmpty()) {
                  TaskPreconditions.checkNotEmpty(name);
               } else {
                  name = "NA";
               }
            } else {
               name = "NA";
            }

            ClientRequest request = new ClientRequest();
            request.packageName = host.packageName;
            request.appVersion = host.appVersion;
            LanguageList languages;
            // The device language tags are computed once and cached
            synchronized (RemoteHost.class) {
               languages = RemoteHost.languages;
               // The null check runs inside the class lock, so two runs of this branch cannot both
               // build the list.
               if (languages == null) {
                  LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                  LocaleSet localeSet = new LocaleSet(new LocaleWrapper(locales));
                  ElementBuffer buffer = new ElementBuffer();
                  // Produces one tag per system locale, in the LocaleList's order.
                  for (; index < localeSet.wrapper.locales.size(); index++) {
                     buffer.add(CommonUtils.languageTagFromLocale(localeSet.wrapper.locales.get(index)));
                  }

                  languages = buffer.toImmutable();
                  RemoteHost.languages = languages;
               }
            }

            request.languages = languages;
            request.enabled = Boolean.TRUE;
            request.modelHash = name;
            request.modelKey = modelKey;
            // The instance id comes from idTask when idTask succeeded, and from the sdk
            // otherwise.
            request.instanceId = host.idTask.isSuccessful() ? (String) host.idTask.getResult() : host.sdk.getMlSdkInstanceId();
            // eventCode 10 and enabled TRUE are set the same way here and in the default case.
            request.eventCode = 10;
            request.extra = host.version;
            // The request is stored on the holder, and then the component is dispatched; holder
            // and component name the same object.
            holder.request = request;
            host.callback.dispatch(component);
            return;
         }
         default: {
            RemoteClient client = (RemoteClient) this.primary;
            TaggedHandler handler = (TaggedHandler) this.tertiary;
            ModelEntry entry = (ModelEntry) this.quaternary;
            String modelKey = (String) this.secondary;
            // The handler's primary slot is cast to ConnectionHolder; entry is set on it before
            // its record is read.
            ConnectionHolder connection = (ConnectionHolder) handler.primary;
            connection.entry = entry;
            ModelRecord record = (ModelRecord) connection.record;
            String name;
            // Unlike mode 3, a non-empty name is used without a checkNotEmpty call.
            if (record != null) {
               name = record.name;
               if (name == null || name.isEmpty()) {
                  name = "NA";
               }
            } else {
               name = "NA";
            }

            ClientRequest request = new ClientRequest();
            request.packageName = client.packageName;
            request.appVersion = client.appVersion;
            LanguageList languages;
            // The device language tags are computed once and cached
            synchronized (RemoteClient.class) {
               languages = RemoteClient.languages;
               if (languages == null) {
                  LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                  LocaleSet localeSet = new LocaleSet(new LocaleWrapper(locales));
                  // Tags are gathered in an array that starts with 4 slots and grows as needed,
                  // then wrapped in a FixedList together with the count.
                  Object[] tags = new Object[4];
                  int count = 0;
                  while (index < localeSet.wrapper.locales.size()) {
                     String tag = CommonUtils.languageTagFromLocale(localeSet.wrapper.locales.get(index));
                     // A null tag throws NullPointerException here, before anything is stored.
                     Objects.requireNonNull(tag);
                     int newCount = count + 1;
                     int length = tags.length;
                     if (length < newCount) {
                        // Grow the backing array to fit the next tag
                        int capacity = length + (length >> 1) + 1;
                        // If the 1.5 rule falls short of newCount, capacity becomes twice the
                        // highest power of two within count.
                        if (capacity < newCount) {
                           int highestOneBit = Integer.highestOneBit(count);
                           capacity = highestOneBit + highestOneBit;
                        }

                        // A negative capacity means the int arithmetic overflowed, so it is
                        // clamped to Integer.MAX_VALUE.
                        if (capacity < 0) {
                           capacity = Integer.MAX_VALUE;
                        }

                        tags = Arrays.copyOf(tags, capacity);
                     }

                     tags[count] = tag;
                     index++;
                     count = newCount;
                  }

                  // With no locales, the shared FixedList.EMPTY is cached instead of a new list.
                  if (count == 0) {
                     languages = FixedList.EMPTY;
                  } else {
                     // The array can have unused slots past count; example: 5 tags held in 7
                     // slots.
                     languages = new FixedList(count, tags);
                  }

                  RemoteClient.languages = languages;
               }
            }

            request.languages = languages;
            request.enabled = Boolean.TRUE;
            request.modelHash = name;
            request.modelKey = modelKey;
            request.instanceId = client.idTask.isSuccessful() ? (String) client.idTask.getResult() : client.sdk.getMlSdkInstanceId();
            request.eventCode = 10;
            request.extra = client.version;
            // Unlike mode 3, the request goes into the handler's secondary slot, and the handler
            // is what gets dispatched.
            handler.secondary = request;
            client.callback.dispatch(handler);
            return;
         }
      }
   }
}
