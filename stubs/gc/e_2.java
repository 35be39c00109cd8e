// Stand-in for a Kotlin class reference (obfuscated); type only.
package gc;

public interface e_2 {
}
