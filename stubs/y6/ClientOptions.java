// Stand-in for the sign-in service's client options.
package y6;

public interface ClientOptions {
}
