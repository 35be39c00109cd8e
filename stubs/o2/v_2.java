// Stand-in for a media3 holder (obfuscated): its i0 member.
package o2;

public class v_2 {
    public Member i0 = new Member();

    public static class Member {
        public int calls;

        public void P() {
            calls++;
        }
    }
}
