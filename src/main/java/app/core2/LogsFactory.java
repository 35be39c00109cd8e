/*
 * Builds the StoreDefinition for the "logs" store under the given name, wiring fixed stage,
 * exporter, serializer and dispatch parts derived from the config.
 */
package app.core2;

import app.export.ExportDefaults;
import app.export.ExporterBinding;
import app.callbacks.DispatchCallback;
import app.lang.LazyValue;
import app.pipeline.StageFactory;
import export.LogExporter;
import app.serialize.SerializerFactory;
import app.shared.StoreDefinition;
import telemetry.ExporterConfig;
import telemetry.ResourceAttributesSupplier;

public abstract class LogsFactory {
   public static StoreDefinition createLogsStore(ExporterConfig config, LogExporter exporter, String name) {
      // The config's resource attributes go in a LazyValue that only the DispatchCallback
      // receives, together with the exporter.
      LazyValue attributes = new LazyValue(new ResourceAttributesSupplier(config, 1));
      return new StoreDefinition("logs", name, new StageFactory(15), new StageFactory(21), new StageFactory(22), new StageFactory(23), new ExporterBinding(config, 2), new SerializerFactory(config, 18), new StageFactory(24), new DispatchCallback(11, exporter, attributes), ExportDefaults.SHARED, null, 6144);
   }
}
