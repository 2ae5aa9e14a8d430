package app.telemetry.client;

import an.p_2;

/**
 * Wraps a telemetry request so it can be set as the task's payload.
 */
public final class TelemetryRequestHolder {
    public final p_2 request;

    public TelemetryRequestHolder(p_2 request) {
        this.request = request;
    }
}
