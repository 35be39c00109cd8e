package app.serialize;

import telemetry.ExporterConfig;

/**
 * Makes the serializer of a store's records; kind picks the record format.
 */
public final class SerializerFactory {
    public final ExporterConfig config;
    /**
     * Picks the record format, and config is kept as given.
     */
    public final int kind;

    public SerializerFactory(ExporterConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
