/*
 * Play Services task success listener that passes the task result, expected to be an
 * AppUpdateInfo, straight to an AppUpdateCheckAction, which decides whether to start an update.
 */
package app.weather.main;

import com.brinefen.weather.ui.main.InAppUpdateActivity;

public final class UpdateCheckListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final AppUpdateCheckAction action;

    public UpdateCheckListener(AppUpdateCheckAction appUpdateCheckAction) {
        this.action = appUpdateCheckAction;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = InAppUpdateActivity.DEFAULT_UPDATE_TYPE;
        this.action.invoke(obj);
    }
}
