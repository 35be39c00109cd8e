// Stand-in for a camera-pipe source (obfuscated): type only.
package c0;

public class a_2 {
}
