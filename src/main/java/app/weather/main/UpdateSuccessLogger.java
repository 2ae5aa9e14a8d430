/*
 * Function that accepts an AppUpdateInfo, ignores its contents, and logs a fixed warning about a
 * null running update type.
 */
package app.weather.main;

import com.brinefen.weather.ui.main.InAppUpdateActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UpdateSuccessLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-AppUpdateInfo argument throws ClassCastException here.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        int i = InAppUpdateActivity.DEFAULT_UPDATE_TYPE;
        Timber.Forest tree = Timber.Forest;
        // The tag is set just before the warning so that the log line is attributed to
        // InAppUpdateActivity.
        tree.tag("InAppUpdateActivity");
        tree.w("[InAppUpdateActivity][successListener] runningUpdateType was null (odd odd)");
        return Unit.INSTANCE;
    }
}
