/*
 * Holds the collaborators for deferring work: a WorkScheduler that receives work specs, a Clock, a
 * RunnableScheduler for timed runnables and an initially empty map of pending entries.
 * WorkScheduleRunnable reads this class's scheduler and TAG when a deferred run fires.
 */
package app.work;

import ab.RunnableScheduler;

import androidx.annotation.NonNull;

import ia.Logger2;

import java.util.HashMap;

import ja.Clock;

public final class DelayedWorkTracker {
    public static final String TAG = Logger2.tagWithPrefix("DelayedWorkTracker");

    public final WorkScheduler scheduler;

    public final Clock config;

    public final RunnableScheduler timer;

    public final HashMap pendingWork;

    public DelayedWorkTracker(@NonNull WorkScheduler workScheduler, @NonNull Clock clock, @NonNull RunnableScheduler runnableScheduler) {
        this.scheduler = workScheduler;
        this.config = clock;
        this.timer = runnableScheduler;
        this.pendingWork = new HashMap();
    }
}
