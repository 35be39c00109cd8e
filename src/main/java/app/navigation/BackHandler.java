package app.navigation;

/** Turns the app's own handling of the back gesture on or off. */
public interface BackHandler {
    /**
     * true hands the back gesture to the framework, and false keeps it in the app.
     */
    void setFrameworkHandlesBack(boolean frameworkHandlesBack);
}
