// Stand-in for kotlinx.coroutines' ProducerScope (obfuscated): what is sent to it.
package sc;

public class u_2 {
    public final java.util.List<Object> sent = new java.util.ArrayList<>();
}
