// Stand-in for the scanner plugin's camera controller (obfuscated): holds the use case.
package na;

public class m_2 {
    public androidx.camera.core.UseCase n;
    public boolean m;
}
