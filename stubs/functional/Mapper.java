// Stand-in for androidx.arch's Function used by CameraX transforms: interface.
package functional;

public interface Mapper {
    Object applyForVoid(Object o);
}
