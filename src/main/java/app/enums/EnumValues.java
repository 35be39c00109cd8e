package app.enums;

import java.util.List;

/** The constants of an enum, in declaration order. */
public interface EnumValues extends List {
}
