// Stand-in for a pigeon reply callback (Kotlin's (Result) -> Unit): interface.
package results;

public interface ResultCallback {
    void onResult(Object result);
}
