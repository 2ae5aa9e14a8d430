/*
 * Sends telemetry data through a bound remote service. The static API descriptor ties the name
 * "ClientTelemetry.API" to a TelemetryClientBuilder. sendTelemetry wraps the request in a call,
 * posts it to the shared manager's handler, and returns a result object at once, before the
 * handler has run the call.
 */
package app.telemetry.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.internal.TelemetryData;

import java.util.concurrent.atomic.AtomicInteger;

import nn.f_2;

import yn.e0_2;
import yn.h_2;

import zm.j0_2;
import zm.j_2;
import zm.n0_2;

public final class ClientTelemetryClient extends ym.c_2 {
    public static final ym.a_2 API;

    static {
        ym.a_2.g_2 clientKey = new ym.a_2.g_2<>();
        TelemetryClientBuilder builder = new TelemetryClientBuilder();
        API = new ym.a_2<>("ClientTelemetry.API", builder, clientKey);
    }

    public ClientTelemetryClient(Context context, Activity activity, ym.a_2 api, ym.a_2.d_2 options, ym.c_2.a_2 listener) {
        super(context, activity, api, options, listener);
    }

    public final e0_2 sendTelemetry(TelemetryData request) {
        j_2.a_2 taskBuilder = new j_2.a_2();
        xm.d_2[] features = {f_2.a};
        taskBuilder.a = new TelemetryRequestHolder(request);

        j0_2 call = new j0_2(taskBuilder, features, false);
        h_2 taskSource = new h_2();
        zm.d_2 manager = this.j;
        Handler handler = manager.A;
        n0_2 message = new n0_2(call, taskSource, i);
        AtomicInteger counter = manager.v;
        // Message code 4 carries the call and the manager's current counter value. Because it is
        // posted, the request runs on the handler's looper thread rather than the caller's.
        handler.sendMessage(handler.obtainMessage(4, new zm.e0_2(message, counter.get(), this)));
        return taskSource.a;
    }
}
