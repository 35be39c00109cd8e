// Stand-in for kotlin.Unit (obfuscated): the single unit value.
package rb;

public final class m_2 {
    public static final m_2 a = new m_2();
}
