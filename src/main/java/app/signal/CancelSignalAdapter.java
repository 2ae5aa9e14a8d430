package app.signal;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

/**
 * Cancels the captured job when the signal is cancelled.
 */
public final class CancelSignalAdapter implements CancellationSignal.OnCancelListener {
    public final Job job;

    public CancelSignalAdapter(Job job) {
        this.job = job;
    }

    @Override
    public final void onCancel() {
        // The job is cancelled with a null cause each time the signal cancels.
        job.cancel(null);
    }
}
