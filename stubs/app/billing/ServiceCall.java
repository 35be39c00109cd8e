// Stand-in for a Play services remote call: type only.
package app.billing;

public final class ServiceCall {
}
