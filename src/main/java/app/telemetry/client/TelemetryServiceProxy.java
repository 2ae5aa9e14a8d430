/*
 * Binder-backed proxy for the telemetry service interface, built from the binder and its
 * descriptor.
 */
package app.telemetry.client;

import android.os.IBinder;

public final class TelemetryServiceProxy extends nn.a_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
