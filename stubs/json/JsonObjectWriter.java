// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes a batch's values as JSON; other types have no encoder.
package json;

public final class JsonObjectWriter {
    public final java.io.Writer writer;

    /**
     * Ignores the given encoders and null flag, unlike the library.
     */
    public JsonObjectWriter(java.io.Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public JsonObjectWriter encode(Object o) throws java.io.IOException {
        java.util.Map<String, Object> values = ((batch.LogBatch) o).values;
        for (Object v : values.values()) {
            if (v != null && !(v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof java.util.Map || v instanceof java.util.List)) {
                throw new encoding.EncodingException("Couldn't find encoder for type " + v.getClass().getCanonicalName());
            }
        }
        writer.write(new org.json.JSONObject(values).toString());
        return this;
    }

    public void finish() throws java.io.IOException {
        writer.flush();
    }
}
