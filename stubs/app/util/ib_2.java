// Stand-in for emoji2's metadata load callback (font loading): keeps the outcome.
package app.util;

public class ib_2 {
    public ad.j_2 loaded;
    public Throwable error;

    public void b(ad.j_2 repo) {
        loaded = repo;
    }

    public void a(Throwable error) {
        this.error = error;
    }
}
