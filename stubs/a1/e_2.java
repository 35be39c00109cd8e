// Stand-in for a media-engine lambda (obfuscated; tag 7 = analytics release): does nothing.
package a1;

public final class e_2 implements Runnable {
    public final int tag;
    public final Object target;

    public e_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    public void run() {
    }
}
