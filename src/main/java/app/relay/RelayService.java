package app.relay;

/** A relay service held by the camera's ServiceHolder. */
public class RelayService {
}
