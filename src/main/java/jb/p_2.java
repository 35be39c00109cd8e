package jb;

/**
 * Camera facing choices.
 */
public enum p_2 {
    REAR,
    FRONT;

    p_2() {
    }
}
