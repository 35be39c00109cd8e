// Stand-in for the media engine's video size (ExoPlayer internals): a marker.
package app.config;

public class ConfigHolder {
}
