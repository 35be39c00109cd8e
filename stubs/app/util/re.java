// Stand-in for kotlinx.coroutines' awaitClose (obfuscated): the producer closes at once here, then onClose runs.
package app.util;

public final class re {
    public static Object a(Object producer, o9.g_2 onClose, vb.c_2 continuation) {
        onClose.run();
        return kotlin.Unit.INSTANCE;
    }
}
