// Stand-in for Firebase encoders' JsonDataEncoderBuilder config.
package json;

public final class JsonEncoderConfig {
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
