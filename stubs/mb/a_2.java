// Stand-in for url_launcher's pigeon BrowserOptions; plain data.
package mb;

public final class a_2 {
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
