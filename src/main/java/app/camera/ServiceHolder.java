/*
 * Holds one RelayService in a final field set at construction.
 */
package app.camera;

import app.relay.RelayService;

public final class ServiceHolder {

    public final RelayService service;

    public ServiceHolder(RelayService service) {
        this.service = service;
    }
}
