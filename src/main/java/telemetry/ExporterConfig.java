/*
 * Holds the settings for one exporter on top of Component: on/off, secure and compressed flags, a
 * resource, the exporter itself, and session replay capture options with a JSON codec. The codec
 * accessor returns the one codec instance created with each config.
 */
package telemetry;

import app.cache.r_2;

import core.Component;
import core.Logger;

import export.Exporter;

public final class ExporterConfig extends Component {
    public boolean enabled;
    public boolean secure;
    public boolean compressed;
    public r_2 resource;
    public Exporter exporter;

    public ExporterConfig(String protocolScheme, String path, Logger logger) {
        super(protocolScheme, path, logger);
    }

    // Session replay and request-writing settings.
    public app.core.Clock framePool = System::nanoTime;
    public final replay.CaptureOptions captureOptions = new replay.CaptureOptions();
    public boolean replayEnabled;
    public final serialization.JsonCodec jsonCodec = new serialization.JsonCodec();

    public serialization.JsonCodec codec() {
        return jsonCodec;
    }
}
