// Stand-in for a camera-pipe event (obfuscated).
package y;

public class a_2 {
}
