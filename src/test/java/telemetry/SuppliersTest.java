package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import app.telemetry.CurrentTimeMillisMethod;

public class SuppliersTest {
    @Test
    public void sessionSupplierAndCurrentTime() {
        context.SessionManager manager = new context.SessionManager();
        manager.current = "sess-1";
        // The supplier reads SessionManager.current through the getter named by this JVM method
        // descriptor.
        assertEquals("sess-1", new ClockTimeSupplier(0, manager, context.SessionManager.class, "current", "getCurrent()Ljava/lang/Object;", 0, 0).invoke());
        long before = System.currentTimeMillis();
        long now = (Long) CurrentTimeMillisMethod.INSTANCE.get();
        // The value must fall between two clock readings taken around the call.
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }

    @Test
    public void otlpResourceAttributes() {
        ExporterConfig config = new ExporterConfig("https", "/i/v1/logs", m -> { });
        config.config = new config.TelemetryConfig();
        config.config.resourceAttributes.put("team", "x");
        config.config.resourceAttributes.put("service.name", "old");
        config.config.environment = "prod";
        Map props = new LinkedHashMap();
        props.put("$os_name", "Android");
        props.put("$os_version", "15");
        props.put("$app_namespace", "jp.motto.motto_app");
        props.put("$app_version", "1.2.3");
        config.session = new context.SessionContext();
        config.session.properties = kotlin.LazyKt.lazyOf(props);
        // $app_namespace replaces the configured service.name in place, so insertion order keeps
        // it second. deployment.environment comes from config.environment.
        assertEquals("{team=x, service.name=jp.motto.motto_app, os.name=Android, os.version=15, service.version=1.2.3, deployment.environment=prod}",
                new ResourceAttributesSupplier(config, 1).invoke().toString());
        // Without a session: defaults; a configured name wins; non-String values are ignored.
        config.session = null;
        config.config = new config.TelemetryConfig();
        // With no session and no configured name, service.name falls back to "unknown_service".
        assertEquals("{service.name=unknown_service}", new ResourceAttributesSupplier(config, 1).invoke().toString());
        config.config.serviceName = "svc";
        config.session = new context.SessionContext();
        props.put("$os_name", 7);
        config.session.properties = kotlin.LazyKt.lazyOf(props);
        // The configured serviceName wins over $app_namespace, and $os_name is skipped because 7
        // is not a String.
        assertEquals("{os.version=15, service.name=svc, service.version=1.2.3}", new ResourceAttributesSupplier(config, 1).invoke().toString());
        // Kind 0 hands out the exporter options.
        config.exporter = new export.Exporter();
        config.exporter.options = "opts";
        // Kind 0 returns the exporter options instead of the attributes.
        assertEquals("opts", new ResourceAttributesSupplier(config, 0).invoke());
    }
}
