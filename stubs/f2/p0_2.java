// Stand-in for AndroidX DataStore internals (obfuscated): plain types.
package f2;

public class p0_2 {
}
