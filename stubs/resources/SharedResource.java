// Stand-in for a library's releasable resource.
package resources;

public interface SharedResource {
    void release();
}
