// Stand-in for a library's holder of one object.
package resources;

public class ResourceHolder {
    public Object target;
}
