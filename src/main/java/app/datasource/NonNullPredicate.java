/*
 * Non-null test whose target depends on kind. Kind 0 checks a Map.Entry's key. Any other kind
 * checks the object itself after a cast to String, which throws ClassCastException for any other
 * type.
 */
package app.datasource;

import app.base.Predicate;

import java.util.Map;

public final class NonNullPredicate implements Predicate {

    public final int kind;

    public NonNullPredicate(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean apply(Object obj) {
        switch (kind) {
            case 0: {
                return ((Map.Entry<?, ?>) obj).getKey() != null;
            }
            default: {
                return (String) obj != null;
            }
        }
    }
}
