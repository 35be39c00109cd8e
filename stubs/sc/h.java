// Stand-in for kotlinx.coroutines' SendChannel (obfuscated).
package sc;

public interface h {
    Object h(Object element);
}
