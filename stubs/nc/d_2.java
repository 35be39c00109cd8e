// Stand-in for Kotlin's EmptySequence (obfuscated).
package nc;

import java.util.Collections;

public final class d_2 {
    public static final Iterable a = Collections.emptyList();
}
