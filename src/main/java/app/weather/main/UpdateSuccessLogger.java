package app.weather.main;

import com.brinefen.weather.ui.main.InAppUpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Logs a warning when the success listener fires without a running update type. The update info is
 * cast but otherwise unused.
 */
public final class UpdateSuccessLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-ep.a_2 argument throws ClassCastException here.
        ep.a_2 appUpdateInfo = (ep.a_2) obj;
        int i = InAppUpdateActivity.DEFAULT_UPDATE_TYPE;
        Timber.b_2 tree = Timber.a;
        tree.n("InAppUpdateActivity");
        tree.f("[InAppUpdateActivity][successListener] runningUpdateType was null (odd odd)");
        return Unit.INSTANCE;
    }
}
