package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.shared.StoreDefinition;

import export.LogExporter;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telemetry.ExporterConfig;

@RunWith(RobolectricTestRunner.class)
public class LogsFactoryTest {
    @Test
    public void logsStoreSendsItsBatchesToTheLogsEndpoint() throws Exception {
        ExporterConfig config = new ExporterConfig("https", "us.i.posthog.com", message -> {});
        config.sdkName = "posthog-android";
        config.sdkVersion = "3.0";
        config.apiToken = "K";
        config.config = new config.TelemetryConfig();
        LogExporter exporter = new LogExporter(config, "https://example.invalid");
        StoreDefinition store = LogsFactory.createLogsStore(config, exporter, "main");
        assertEquals("logs", store.type);
        // Log batches are capped at 6144.
        assertEquals(6144, store.maxBatchSize);

        // Even an empty batch sends a request that carries the resource attributes.
        store.sender.invoke(Collections.emptyList());
        // The URL is the exporter's base, then /i/v1/logs, then the API token as a query
        // parameter.
        assertEquals("https://example.invalid/i/v1/logs?token=K", exporter.lastSent[1]);
        JSONObject body = new JSONObject(((tasks.AsyncRequest) exporter.lastSent[2]).payload);
        String attributes = body.getJSONArray("resourceLogs").getJSONObject(0)
                .getJSONObject("resource").getJSONArray("attributes").toString();
        // The resource attributes name the service and carry the SDK name.
        assertTrue(attributes, attributes.contains("service.name"));
        assertTrue(attributes, attributes.contains("posthog-android"));
    }
}
