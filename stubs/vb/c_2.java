// Stand-in for kotlin.coroutines.Continuation (obfuscated): the real interface under this name.
package vb;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
