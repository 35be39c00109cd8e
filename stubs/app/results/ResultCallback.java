// Stand-in for Play services' ResultCallback.
package app.results;

public interface ResultCallback {
    void onResult(Object result);
}
