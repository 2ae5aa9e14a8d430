package app.weather.main;

import com.brinefen.weather.ui.main.InAppUpdateActivity;

/**
 * Wrapper around the activity, passed to the update manager when an update is started.
 */
public final class ActivityHolder {
    public final InAppUpdateActivity activity;

    public ActivityHolder(InAppUpdateActivity inAppUpdateActivity) {
        this.activity = inAppUpdateActivity;
    }
}
