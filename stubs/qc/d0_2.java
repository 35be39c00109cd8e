// Stand-in for kotlinx.coroutines' Deferred (obfuscated): the completed value.
package qc;

public interface d0_2 {
    Object e();
}
