// Stand-in for media3 internals (extension loader, atomic file output): minimal working versions.
package extract;

public interface ContainerExtractor {
}
