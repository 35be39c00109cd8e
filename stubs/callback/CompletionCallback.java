// Stand-in for a library's completion callback: type only.
package callback;

public interface CompletionCallback {
}
