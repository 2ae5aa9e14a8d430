/*
 * Runs once the app-update info arrives and decides whether to start an in-app update and through
 * which launcher. UpdateCheckListener passes it an AppUpdateInfo. It checks that an update is
 * available and that the captured update type is allowed. If both hold, it asks the activity's
 * AppUpdateManager to start the flow, with ActivityHolder as the starter. The request code chosen
 * here is what ActivityHolder later uses to pick one of the activity's two result launchers.
 */
package app.weather.main;

import android.content.IntentSender;

import com.brinefen.weather.ui.main.InAppUpdateActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class AppUpdateCheckAction implements Function1 {
    /**
     * Update type captured at construction; it is both checked against the info and mapped to a
     * request code.
     */
    public final int updateType;
    public final InAppUpdateActivity activity;

    public AppUpdateCheckAction(int i, InAppUpdateActivity inAppUpdateActivity) {
        this.updateType = i;
        this.activity = inAppUpdateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        InAppUpdateActivity activity = this.activity;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        int i = InAppUpdateActivity.DEFAULT_UPDATE_TYPE;
        int availability = appUpdateInfo.updateAvailability();
        int requestCode = 1;
        // Only an availability value of 2 counts as an available update; any other value skips the
        // whole flow and returns Unit.
        boolean updateAvailable = availability == 2;
        byte setFlags = (byte) ((byte) (0 | 1) | 2);
        if (setFlags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) {
                builder.append(" appUpdateType");
            }
            if ((setFlags & 2) == 0) {
                builder.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
        int type;
        boolean updateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(type = this.updateType));
        if (updateAvailable && updateAllowed) {
            try {
                AppUpdateManager updateManager = activity.getAppUpdateManager();
                // A null manager means no flow is started and nothing is logged.
                if (updateManager != null) {
                    ActivityHolder holder = activity.getLifecycleObserver();
                    byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                    if (optionFlags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((optionFlags & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((optionFlags & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    AppUpdateOptions options = AppUpdateOptions.defaultOptions(type);
                    // Maps the type to a request code: type 0 gives 2, and type 1 keeps the
                    // initial 1, which ActivityHolder routes to the update launcher. Any other
                    // type, for example 5, gives 0.
                    if (type != 0) {
                        if (type != 1) {
                            requestCode = 0;
                        }
                    } else {
                        requestCode = 2;
                    }
                    updateManager.startUpdateFlowForResult(appUpdateInfo, holder, options, requestCode);
                }
            } catch (IntentSender.SendIntentException e) {
                Timber.Forest tree = Timber.Forest;
                tree.tag("InAppUpdateActivity");
                tree.e("[checkAppUpdate] Could not update the App");
            }
        }
        return Unit.INSTANCE;
    }
}
