// Stand-in for kotlinx.coroutines' MutexKt (obfuscated).
package zc;

public final class c_2 {
    public static void a(b_2 mutex) {
        mutex.e(null);
    }
}
