package app.render;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Adds a timeUs value alongside the buffer inherited from DecoderInputBuffer.
 */
public final class LongHolder extends DecoderInputBuffer {

    public long timeUs;

    public LongHolder(int outputMode) {
        super(outputMode);
    }
}
