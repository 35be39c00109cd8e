package app.ids;

import java.util.UUID;

public final class IdGenerator {
    /** A fresh unique id. */
    public static Object next() {
        // A random version 4 UUID in its 36-character string form.
        return UUID.randomUUID().toString();
    }
}
