package app.enums;

import java.util.AbstractList;

/** An immutable list over an enum's values. */
public final class EnumValuesList extends AbstractList implements EnumValues {
    public final Object[] values;

    public EnumValuesList(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, a kind of
        // IndexOutOfBoundsException.
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
