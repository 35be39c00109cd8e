// Stand-in for Kotlin's ResultKt (obfuscated): throwOnFailure.
package app.util;

public final class fe {
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
