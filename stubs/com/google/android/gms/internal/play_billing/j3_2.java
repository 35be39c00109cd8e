// Stand-in for Play Billing's failure-reason enum (obfuscated j3_2).
package com.google.android.gms.internal.play_billing;

public enum j3_2 {
    EXECUTE_ASYNC_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
}
