// Stand-in for a DI provider of the camera pipe (Dagger Provider).
package injection;

public interface ValueProvider {
    Object get();
}
