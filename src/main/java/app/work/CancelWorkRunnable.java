/*
 * Runnable that asks the tracker's launcher to stop the work identified by the stored token,
 * passing the constant 3 as the second argument.
 */
package app.work;

import ja.StartStopToken;

public final class CancelWorkRunnable implements Runnable {

    public final TimeLimiter tracker;

    public final StartStopToken workSpec;

    public CancelWorkRunnable(TimeLimiter timeLimiter, StartStopToken startStopToken) {
        this.tracker = timeLimiter;
        this.workSpec = startStopToken;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.tracker.launcher.stopWork(this.workSpec, 3);
    }
}
