/*
 * Metadata entry that lists slow-motion segments, each a millisecond time range with a speed
 * divisor; the constructor rejects a list in which any segment starts before the previous one
 * ends, and equality, hashing and text all delegate to the segment list.
 */
package app.metadata;

import app.base.Preconditions;
import app.media.MediaMetadata;
import app.ui3.ToStringBuilderHelper;
import app.util.MiscConstants;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class SlowMotionData implements MediaMetadata.Entry {
    public final ArrayList segments;

    public static final class Segment {
        public final long endTimeMs;
        public final int speedDivisor;
        public final long startTimeMs;

        /**
         * startTimeMs must be strictly below endTimeMs, so an empty range such as 100 to 100 fails
         * the check; speedDivisor is stored without any check.
         */
        public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
            Preconditions.checkArgument(startTimeMs < endTimeMs);
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.speedDivisor = speedDivisor;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || Segment.class != obj.getClass()) {
                return false;
            }
            Segment segment = (Segment) obj;
            if (this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, so equal segments get equal
            // hashes.
            return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
        }

        @Override
        public final String toString() {
            int sdkInt = MiscConstants.SDK_INT;
            Locale locale = Locale.US;
            return ToStringBuilderHelper.begin(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=").append(this.endTimeMs).append(", speedDivisor=").append(this.speedDivisor).toString();
        }
    }

    /**
     * The list is kept by reference as given and checked only in list order, so it must be sorted
     * by start time to pass.
     */
    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        boolean overlapping = false;
        // An empty list skips the scan and is accepted.
        if (!segments.isEmpty()) {
            long previousEndTimeMs = ((Segment) segments.get(0)).endTimeMs;
            int index = 1;
            while (true) {
                if (index >= segments.size()) {
                    break;
                } else if (((Segment) segments.get(index)).startTimeMs < previousEndTimeMs) {
                    overlapping = true;
                    break;
                } else {
                    previousEndTimeMs = ((Segment) segments.get(index)).endTimeMs;
                    index++;
                }
            }
        }
        Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
