// Stand-in for Google datatransport's TransportBackend: type only.
package backend;

public interface TransportBackend {
}
