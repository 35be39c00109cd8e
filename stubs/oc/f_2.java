// Stand-in for Kotlin's StringsKt.appendElement (obfuscated).
package oc;

public final class f_2 {
    public static void a(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else {
            builder.append(String.valueOf(element));
        }
    }
}
