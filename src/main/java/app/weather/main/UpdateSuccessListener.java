/*
 * Task success listener that hands the result to UpdateSuccessLogger, which casts it to
 * AppUpdateInfo and logs a warning under the InAppUpdateActivity tag.
 */
package app.weather.main;

import com.brinefen.weather.ui.main.InAppUpdateActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class UpdateSuccessListener implements OnSuccessListener {
    public final UpdateSuccessLogger logger;

    public UpdateSuccessListener(UpdateSuccessLogger updateSuccessLogger) {
        this.logger = updateSuccessLogger;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = InAppUpdateActivity.DEFAULT_UPDATE_TYPE;
        this.logger.invoke(obj);
    }
}
