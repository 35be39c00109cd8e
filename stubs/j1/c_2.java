// Stand-in for androidx.browser's Auth Tab intent holder: the intent.
package j1;

public class c_2 {
    public Object Y;
}
