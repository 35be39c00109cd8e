// Stand-in for Play services' TaskCompletionSource (obfuscated); type only.
package a8;

public class j_2 {
}
