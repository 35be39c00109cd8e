// Stand-in for a DI scope (renamed).
package scopes;

public class Scope {
}
