/*
 * Shared ParcelItem constants, each a name paired with a number, plus one-element arrays wrapping
 * each constant for callers that take arrays.
 */
package app.util2;

import app.common.ParcelItem;

public abstract class TelemetryFeatures {
    public static final ParcelItem clientTelemetry = new ParcelItem("CLIENT_TELEMETRY", 1L);
    public static final ParcelItem[] clientTelemetryArray = {clientTelemetry};
    public static final ParcelItem moduleInstall = new ParcelItem("moduleinstall", 7L);
    public static final ParcelItem[] moduleInstallArray = {moduleInstall};
}
