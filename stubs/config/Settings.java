// Stand-in for Play Billing internals: Settings; a marker.
package config;

public class Settings {
}
