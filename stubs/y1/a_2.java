// Stand-in for androidx.credentials' error delivery runnable (obfuscated).
package y1;

public class a_2 implements Runnable {
    public final b_2 owner;
    public final results.Result error;

    public a_2(b_2 owner, results.Result error, int id) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.callback.accept(error);
    }
}
