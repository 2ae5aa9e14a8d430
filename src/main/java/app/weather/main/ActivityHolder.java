package app.weather.main;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.IntentSenderRequest;

import com.brinefen.weather.ui.main.InAppUpdateActivity;
import com.google.android.play.core.common.IntentSenderForResultStarter;

/**
 * Wrapper around the activity, passed to the update manager when an update is started.
 */
public final class ActivityHolder implements IntentSenderForResultStarter {
    public final InAppUpdateActivity activity;

    public ActivityHolder(InAppUpdateActivity inAppUpdateActivity) {
        this.activity = inAppUpdateActivity;
    }

    /**
     * Launches the update flow's intent through the activity's result launchers: request code 1
     * (an immediate update) through the launcher that finishes the activity on cancel, any other
     * (a flexible update) through the one that only logs a failure.
     */
    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent,
            int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        IntentSenderRequest request = new IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build();
        if (requestCode == 1) {
            this.activity.getUpdateLauncher().launch(request);
        } else {
            this.activity.getIntentSenderLauncher().launch(request);
        }
    }
}
