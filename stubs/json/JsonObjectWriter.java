// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes a batch's values as JSON.
package json;

public final class JsonObjectWriter {
    public final java.io.Writer writer;

    public JsonObjectWriter(java.io.Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public JsonObjectWriter encode(Object o) throws java.io.IOException {
        if (!(o instanceof batch.LogBatch)) throw new encoding.EncodingException("No encoder for " + o);
        writer.write(new org.json.JSONObject(((batch.LogBatch) o).values).toString());
        return this;
    }

    public void finish() throws java.io.IOException {
        writer.flush();
    }
}
