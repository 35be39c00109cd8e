/*
 * Builds one of two values from an ExporterConfig, chosen by an integer kind fixed at
 * construction: the exporter's options, or a resource-attribute map. The map layers the config's
 * own attributes, then OS and service fields from session properties, then the environment, so
 * later steps overwrite earlier keys.
 */
package telemetry;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import config.TelemetryConfig;

import context.SessionContext;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value chosen by kind, reading from the owning exporter config on every invoke.
 */
public final class ResourceAttributesSupplier implements Function0 {
    public final int kind;
    public final ExporterConfig owner;

    public ResourceAttributesSupplier(ExporterConfig owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind 0 supplies the exporter options, any other kind the resource attributes
        switch (kind) {
            case 0:
                return owner.exporter.options;
            default:
                // Builds a new map on every call with no caching, so changes to the config or to
                // the session properties show up on the next invoke.
                return buildResourceAttributes(owner.config, owner.session);
        }
    }

    // Configured attributes first, then values taken from the session properties where present
    private static final LinkedHashMap buildResourceAttributes(TelemetryConfig config, SessionContext session) {
        Map<String, Object> properties;
        if (session != null) {
            properties = (Map<String, Object>) session.properties.getValue();
        } else {
            properties = null;
        }
        if (properties == null) {
            // With no session or no properties, lookups run against an empty map instead of null.
            properties = MapsKt.emptyMap();
        }
        LinkedHashMap attrs = new LinkedHashMap();
        // Copying the configured attributes first lets the well-known keys set below replace them.
        // A configured "os.name" of "x" is overwritten whenever the session has a String
        // "$os_name".
        attrs.putAll(config.resourceAttributes);
        String os_name = "os.name";
        Object os1 = properties.get("$os_name");
        // Non-String property values count as absent, so a numeric "$os_name" leaves any
        // configured "os.name" in place.
        if (os1 instanceof String) {
        } else
            os1 = null;
        if (os1 != null) {
            attrs.put(os_name, os1);
        }
        String os_version = "os.version";
        Object osv = properties.get("$os_version");
        if (osv instanceof String) {
        } else
            osv = null;
        if (osv != null) {
            attrs.put(os_version, osv);
        }
        // An explicit serviceName wins. Otherwise "$app_namespace" is used, and if that is also
        // missing "unknown_service" is used, so "service.name" is always present in the result.
        String app_name = config.serviceName;
        if (app_name == null) {
            Object ns = properties.get("$app_namespace");
            if (ns instanceof String) {
            } else
                ns = null;
            app_name = (String) ns;
            if (app_name == null) {
                app_name = "unknown_service";
            }
        }
        attrs.put("service.name", app_name);
        String version = config.serviceVersion;
        // Unlike the service name, the version has no default. When neither the config nor a
        // String "$app_version" supplies one, "service.version" is left out.
        if (version == null) {
            Object ver = properties.get("$app_version");
            if (ver instanceof String) {
            } else
                ver = null;
            String appVersion = null;
            if (ver != null) {
                appVersion = (String) ver;
            }
            version = appVersion;
        }
        if (version != null) {
            attrs.put("service.version", version);
        }

        // The environment comes only from the config and never from the session properties.
        String environment = config.environment;
        if (environment != null) {
            attrs.put("deployment.environment", environment);
        }
        // LinkedHashMap keeps insertion order, so configured keys come first and the fields added
        // here follow them.
        return attrs;
    }
}
