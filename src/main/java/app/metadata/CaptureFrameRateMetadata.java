/*
 * Metadata entry that holds a capture frame rate and an SVC temporal layer count, with value
 * equality, hashing and readable text built from both fields.
 */
package app.metadata;

import androidx.media3.common.Metadata;

public final class CaptureFrameRateMetadata implements Metadata.Entry {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    /**
     * The constructor takes the layer count first and the rate second, which is the reverse of the
     * field order.
     */
    public CaptureFrameRateMetadata(int svcTemporalLayerCount, float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check makes any other entry type, or null, unequal.
        if (obj == null || CaptureFrameRateMetadata.class != obj.getClass()) {
            return false;
        }
        CaptureFrameRateMetadata captureFrameRateMetadata = (CaptureFrameRateMetadata) obj;
        if (this.captureFrameRate == captureFrameRateMetadata.captureFrameRate && this.svcTemporalLayerCount == captureFrameRateMetadata.svcTemporalLayerCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded with 527; for example, rate 0.0f (hash 0) with 2 layers gives (0 + 527) * 31 + 2
        // = 16339.
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
