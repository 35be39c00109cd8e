package app.tasks3;

import static org.junit.Assert.*;

import app.core2.FixedList;
import app.dispatch.TaggedHandler;
import app.tasks.TaskImpl;
import com.google.crypto.tink.internal.t_2;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    // Mode 0: the store is released, the database file deleted, and the callback completed with null.
    @Test
    public void deleteDatabaseReleasesDeletesAndCompletes() throws Exception {
        File db = File.createTempFile("sqflite", ".db");
        com.tekartik.sqflite.Database store = new com.tekartik.sqflite.Database();
        // The marker starts non-null, so the null asserted below proves the callback ran with null
        // rather than never ran.
        Object[] result = {"unset"};
        new DispatchRunnable(new com.tekartik.sqflite.SqflitePlugin(), store, db.getPath(), r -> result[0] = r).run();
        assertFalse(db.exists());
        assertTrue(com.tekartik.sqflite.SqflitePlugin.released.contains(store));
        assertNull(result[0]);
    }

    // Modes 1 and 2: the key falls back to "NA"; download metrics carry format, retries and first-use time.
    @Test
    public void modelDownloadKeysAndMetrics() {
        ArrayList<Object> dispatched = new ArrayList<>();
        util.ModelDownloader downloader = new util.ModelDownloader();
        downloader.callback = dispatched::add;
        downloader.downloadTask = new TaskImpl();
        downloader.modelName = "m";
        downloader.prefManager = new SharedPrefManager();
        downloader.prefManager.downloadBeginTimeMs = 1L;

        t_2 holder = new t_2(0);
        holder.b = new util.ModelDescriptor();
        TaggedHandler handler = new TaggedHandler(0, holder, null);
        new DispatchRunnable(downloader, handler, util.TaskType.UNKNOWN, "k", 1).run();
        // With no model hash the key gets the "NA" prefix: "k" becomes "NA:k".
        assertEquals("NA:k", handler.secondary);
        assertEquals(util.TaskType.UNKNOWN, holder.c);

        util.DownloadOptions options = new util.DownloadOptions();
        options.modelType = ModelType.CUSTOM;
        options.retryCount = 2;
        options.trackFirstUse = true;
        new DispatchRunnable(downloader, handler, options, new RemoteModel()).run();
        // This form builds the key from modelName instead, giving "NA:m".
        assertEquals("NA:m", handler.secondary);
        t_2 metrics = ((util.DownloadMetrics) holder.d).metrics;
        assertEquals(2L, metrics.g);
        // The retry count 2 is copied into the metrics, and the begin time of 1 makes the expected
        // value firstUseTimeMs minus 1.
        assertEquals(downloader.prefManager.firstUseTimeMs - 1L, metrics.c);
        app.media.MediaPipeline pipeline = ((util.RequestInfo) metrics.b).options.config.pipeline;
        assertEquals(util.ModelFormat.CUSTOM, pipeline.extra);
        // A custom model is expected to carry an empty string here, not null.
        assertEquals("", pipeline.buffer);
        // Each of the two runs dispatches exactly once.
        assertEquals(2, dispatched.size());
    }

    // Mode 3 and default: a request with the device language tags, cached once, and the instance id.
    @Test
    public void clientRequestsCarryLanguagesAndIds() {
        ArrayList<Object> dispatched = new ArrayList<>();
        core.RemoteHost host = new core.RemoteHost();
        host.idTask = new TaskImpl();
        host.sdk = () -> "sdk-id";
        host.callback = dispatched::add;
        net.RequestHolder holder = new net.RequestHolder();
        holder.configBuilder = new config.ConfigBuilder();
        new DispatchRunnable(host, holder, core.ModelDetails.MODEL_DOWNLOAD, "key", 3).run();
        util.ClientRequest request = holder.request;
        assertEquals("NA", request.modelHash);
        assertEquals("sdk-id", request.instanceId);
        // Mode 3 sends an empty hash as "NA" with event code 10; an incomplete id task still
        // yields the sdk id.
        assertEquals(10, request.eventCode);
        assertEquals("en-US", ((FixedList) request.languages).get(0));
        // The language list is kept in the static languages field, so later requests reuse the
        // same instance.
        assertSame(request.languages, core.RemoteHost.languages);

        ml.RemoteClient client = new ml.RemoteClient();
        TaskImpl id = new TaskImpl();
        id.setResult("task-id");
        client.idTask = id;
        client.callback = dispatched::add;
        connection.ConnectionHolder connection = new connection.ConnectionHolder();
        ml.ModelRecord record = new ml.ModelRecord();
        record.name = "m1";
        connection.record = record;
        TaggedHandler handler = new TaggedHandler(0, connection, null);
        // Mode 9 takes the default branch: the record name becomes the hash, the completed id task
        // supplies "task-id", and the entry is stored on the connection.
        new DispatchRunnable(client, handler, ml.ModelEntry.MODEL_DOWNLOAD, "key", 9).run();
        request = (util.ClientRequest) handler.secondary;
        assertEquals("m1", request.modelHash);
        assertEquals("task-id", request.instanceId);
        assertEquals("en-US", ((FixedList) request.languages).get(0));
        assertEquals(ml.ModelEntry.MODEL_DOWNLOAD, connection.entry);
        assertEquals(2, dispatched.size());
    }
}
