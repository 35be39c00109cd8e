// Stand-in for Tink's KeysetHandle; plain.
package keys;

public final class KeysetHandle {
}
