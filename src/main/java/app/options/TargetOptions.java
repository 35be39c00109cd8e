package app.options;

import app.imaging.OptionKey;

/** Option keys naming a use case's target class and name. */
public final class TargetOptions {
    /**
     * The second argument types the stored value: a Class here, and a String for the name.
     */
    public static final OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class", Class.class);
    public static final OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name", String.class);
}
