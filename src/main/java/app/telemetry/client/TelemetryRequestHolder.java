/*
 * Final holder that carries one telemetry request from sendTelemetry into the queued call it
 * builds.
 */
package app.telemetry.client;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRequestHolder {
    public final TelemetryData request;

    public TelemetryRequestHolder(TelemetryData request) {
        this.request = request;
    }
}
