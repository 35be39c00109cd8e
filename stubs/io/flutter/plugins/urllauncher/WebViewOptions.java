// Stand-in for url_launcher's pigeon WebViewOptions; plain data.
package io.flutter.plugins.urllauncher;

public final class WebViewOptions {
    public final boolean enableJavaScript;
    public final boolean enableDomStorage;
    public final java.util.Map headers;

    public WebViewOptions(boolean enableJavaScript, boolean enableDomStorage, java.util.Map headers) {
        this.enableJavaScript = enableJavaScript;
        this.enableDomStorage = enableDomStorage;
        this.headers = headers;
    }
}
