/*
 * Connection to the client telemetry service. The constructor passes fixed setup values to the
 * base class and keeps the settings. The overrides name the service's interface descriptor and
 * start action, turn a returned binder into a proxy, and build the connection bundle from the
 * stored settings.
 */
package app.telemetry.client;

import an.f_2;
import an.q_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import zm.v_2;

public final class TelemetryServiceClient extends f_2 {
    public final q_2 settings;

    public TelemetryServiceClient(Context context, Looper looper, an.c_2 config, q_2 settings, v_2 connectedListener, v_2 failedListener) {
        super(context, looper, 270, config, connectedListener, failedListener, 0);
        this.settings = settings;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    public final IInterface r(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the service lives in this process, queryLocalInterface returns its local object,
        // which is used directly if it is already a proxy; otherwise a new proxy wraps the remote
        // binder under the same descriptor.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) localInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final xm.d_2[] t() {
        return nn.f_2.b;
    }

    @Override
    public final Bundle u() {
        q_2 settings = this.settings;
        settings.getClass();
        // The bundle stays empty when no api string is set; otherwise it holds a single "api"
        // entry.
        Bundle bundle = new Bundle();
        String api = settings.d;
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    @NonNull
    public final String x() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    @NonNull
    public final String y() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean z() {
        return true;
    }
}
