// Stand-in for a DI provider of the camera pipe (Dagger Provider).
package dependency;

import injection.ValueProvider;

public interface DependencyProvider extends ValueProvider {
}
