package app.shared;

import app.callbacks.DispatchCallback;
import app.export.ExportDefaults;
import app.export.ExporterBinding;
import app.pipeline.StageFactory;
import app.serialize.SerializerFactory;

/**
 * What a store of records is made of: its type and name, its pipeline stages, exporter,
 * serializer, the callback that sends a batch, its export settings and size limit.
 */
public final class StoreDefinition {
    public final String type;
    public final String name;
    public final StageFactory[] stages;
    public final ExporterBinding exporter;
    public final SerializerFactory serializer;
    public final StageFactory flushStage;
    public final DispatchCallback sender;
    public final ExportDefaults defaults;
    public final Object options;
    /**
     * The size limit is stored as given, without a range check.
     */
    public final int maxBatchSize;

    public StoreDefinition(String type, String name, StageFactory first, StageFactory second,
            StageFactory third, StageFactory fourth, ExporterBinding exporter,
            SerializerFactory serializer, StageFactory flushStage, DispatchCallback sender,
            ExportDefaults defaults, Object options, int maxBatchSize) {
        this.type = type;
        this.name = name;
        // The four stages are kept in argument order, and a null argument stays a null entry;
        // flushStage is held apart from them.
        this.stages = new StageFactory[] {first, second, third, fourth};
        this.exporter = exporter;
        this.serializer = serializer;
        this.flushStage = flushStage;
        this.sender = sender;
        this.defaults = defaults;
        this.options = options;
        this.maxBatchSize = maxBatchSize;
    }
}
