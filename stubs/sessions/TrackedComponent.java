// Stand-in for CameraX's CameraInternal: a plain camera whose release completes at once.
package sessions;

public class TrackedComponent {
    public final RegistryHost lifecycleHost = new RegistryHost();

    public RegistryHost getLifecycleHost() {
        return lifecycleHost;
    }

    public concurrent.ObservableFuture release() {
        return futures.ImmediateFutures.DONE;
    }
}
