package app.util;

/** Camera identifiers. */
public final class i9_2 {
    public static e0.q_2 a(String id, Object unused1, Object unused2) {
        return new e0.q_2(id);
    }
}
