// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: interface.
package completer;

public interface FutureResolver {
    Object shutdownOrDeinit(futures.Completer completer);
}
