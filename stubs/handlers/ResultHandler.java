// Stand-in for a Play services success callback: interface.
package handlers;

public interface ResultHandler {
    void handle(Object result);
}
