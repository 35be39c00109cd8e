// Stand-in for the scanner plugin's camera controller (obfuscated): holds the use case.
package na;

public class m_2 {
    public e0.m0_2 n;
    public boolean m;
}
