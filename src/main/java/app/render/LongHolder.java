package app.render;

import c7.BufferHolder;

/**
 * Adds a timeUs value alongside the buffer inherited from BufferHolder.
 */
public final class LongHolder extends BufferHolder {

    public long timeUs;

    public LongHolder(int outputMode) {
        super(outputMode);
    }
}
