package app.service;

/** Camera-pipe controller state. */
public class x0_2 {
    /**
     * Untyped and not final, so it can be set after construction.
     */
    public Object j;
}
