package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    /**
     * Always UTF-8, whatever the platform's default charset is.
     */
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
