// Stand-in for Play services' identity-credential request; type only.
package n7;

public class b_2 {
}
