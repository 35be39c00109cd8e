// Stand-in for Play services' IIdentityCredentialService interface; type only.
package o7;

public interface c_2 {
}
