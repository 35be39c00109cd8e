// Stand-in for a kotlinx.coroutines Mutex lock owner (obfuscated).
package zc;

public class a_2 {
}
