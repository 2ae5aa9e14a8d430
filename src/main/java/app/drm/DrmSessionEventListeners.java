/*
 * Bundles the listeners for DRM session events with the window index and media period they
 * concern, in the form passed to a session's add and remove listener calls.
 */
package app.drm;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmSessionEventListeners {

    public final class ListenerEntry {
        /**
         * A copy-on-write list lets iteration run over a snapshot while listeners are added or
         * removed, without concurrent-modification errors.
         */
        public final CopyOnWriteArrayList<ListenerHolder> listeners;
        public final MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        public static final class ListenerHolder {
            public Object listener;
        }

        /**
         * Starts with an empty list, window 0 and no media period.
         */
        public ListenerEntry() {
            this(new CopyOnWriteArrayList<ListenerHolder>(), 0, null);
        }

        public ListenerEntry(CopyOnWriteArrayList<ListenerHolder> copyOnWriteArrayList, int windowIndex, MediaPeriodId mediaPeriodId) {
            this.listeners = copyOnWriteArrayList;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
