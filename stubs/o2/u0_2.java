// Stand-in for a library type (obfuscated): type only.
package o2;

public class u0_2 {
}
