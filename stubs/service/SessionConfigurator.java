// Stand-in for the camera pipe (CameraX camera2-pipe integration): session configurator.
package service;

import common.SessionFactory;
import metadata.MetadataStore;
import quirks.SessionStrategy;

public class SessionConfigurator {
    public final SessionStrategy strategy;

    public SessionConfigurator(CameraStateHolder stateHolder, MetadataStore metadataStore, SessionStrategy strategy, SessionFactory sessionFactory) {
        this.strategy = strategy;
    }
}
