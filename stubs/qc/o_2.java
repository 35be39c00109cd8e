// Stand-in for kotlinx.coroutines' CompletableDeferred (obfuscated).
package qc;

public class o_2 extends l1_2 {
}
