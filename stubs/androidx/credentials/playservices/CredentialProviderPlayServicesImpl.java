// Stand-in for androidx.credentials' Play services provider (sign-in service): its clear-credential callbacks do nothing.
package androidx.credentials.playservices;

import app.auth.CredentialResult;
import app.credentials.CredentialCallback;

public final class CredentialProviderPlayServicesImpl {
    public static final Object Companion = new Object();

    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialCallback callback, Exception e) {
    }

    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(CredentialCallback callback, CredentialResult result) {
    }
}
