package app.service;

/** Camera-pipe graph source over its registry. */
public class v1_2 {
    /**
     * Not final, so it can be set after construction.
     */
    public x.x_2 a;
}
