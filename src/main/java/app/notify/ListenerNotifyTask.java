/*
 * Runnable that, when run, reads owner.payload and hands it to each listener in list order through
 * na.a_2.a; a listener of any other type makes the cast throw.
 */
package app.notify;

import java.util.List;

public final class ListenerNotifyTask implements Runnable {
    public final ForecastSummary owner;
    public final List listeners;

    public ListenerNotifyTask(List listeners, ForecastSummary owner) {
        this.listeners = listeners;
        this.owner = owner;
    }

    @Override
    public final void run() {
        for (Object listener : listeners) {
            ((na.a_2) listener).a(owner.payload);
        }
    }
}
