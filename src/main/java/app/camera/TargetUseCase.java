package app.camera;

/** The use case that the camera options are built for. */
public final class TargetUseCase {
}
