// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
package d1;

public interface i_2 {
    Object I(h completer);
}
