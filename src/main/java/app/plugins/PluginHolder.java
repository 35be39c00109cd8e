package app.plugins;

/** A system channel's current handler; calls are ignored while it is null. */
public final class PluginHolder {
    /**
     * Not final, so setting it to null makes later calls be ignored.
     */
    public Object handler;

    public PluginHolder(Object handler) {
        this.handler = handler;
    }
}
