// Stand-in for url_launcher's pigeon BrowserOptions; plain data.
package io.flutter.plugins.urllauncher;

public final class BrowserOptions {
    public final boolean showTitle;

    public BrowserOptions(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
