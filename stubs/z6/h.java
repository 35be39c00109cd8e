// Stand-in for Play services' RemoteCall interface.
package z6;

public interface h {
    void accept(Object client, Object taskSource);
}
