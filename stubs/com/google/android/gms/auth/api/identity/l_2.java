// Stand-in for Play services' Identity client options; plain.
package com.google.android.gms.auth.api.identity;

public final class l_2 {
}
