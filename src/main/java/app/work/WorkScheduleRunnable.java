/*
 * Deferred task that logs the work spec's id at debug level under DelayedWorkTracker's tag, then
 * hands the spec to the tracker's scheduler.
 */
package app.work;

import ia.Logger2;

import ra.WorkSpec;

public final class WorkScheduleRunnable implements Runnable {

    public final DelayedWorkTracker tracker;

    public final WorkSpec work;

    public WorkScheduleRunnable(DelayedWorkTracker delayedWorkTracker, WorkSpec workSpec) {
        this.tracker = delayedWorkTracker;
        this.work = workSpec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger2 logger = Logger2.get();
        String tag = DelayedWorkTracker.TAG;
        WorkSpec workSpec = this.work;
        logger.debug(tag, "Scheduling work " + workSpec.id);
        this.tracker.scheduler.scheduleWork(workSpec);
    }
}
