/*
 * Builder used by the telemetry API descriptor. Its b method casts the untyped settings to q_2 and
 * constructs a TelemetryServiceClient from the given context, looper, client settings and
 * listeners.
 */
package app.telemetry.client;

import an.q_2;

import android.content.Context;
import android.os.Looper;

import zm.v_2;

public final class TelemetryClientBuilder extends ym.a_2.a_3 {
    @Override // ym.a_2.a_3
    public final ym.a_2.f_2 b(Context context, Looper looper, an.c_2 clientSettings, Object settings, v_2 connectedListener, v_2 failedListener) {
        q_2 telemetrySettings = (q_2) settings;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetrySettings, connectedListener, failedListener);
    }
}
