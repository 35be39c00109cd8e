package app.export;

import telemetry.ExporterConfig;

/**
 * Binds a store to the exporter of a configuration; kind picks the binding.
 */
public final class ExporterBinding {
    public final ExporterConfig config;
    public final int kind;

    /**
     * Both fields are final, so a binding never changes its config or kind.
     */
    public ExporterBinding(ExporterConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
