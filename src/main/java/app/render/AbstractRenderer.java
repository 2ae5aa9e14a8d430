/*
 * Declares an abstract base whose subclasses supply index stepping, map-entry replacement, path
 * building, text measuring, view lookup and buffer decoding. On top of nextIndex and previousIndex
 * it implements ItemNavigator's four stepping methods, where -1 means no such position exists. The
 * type integer fixed at construction selects how toString behaves. decodeBuffer checks the input
 * buffer's layout before handing it to decodeImpl.
 */
package app.render;

import android.graphics.Path;
import android.view.View;

import b7.SpanHolder;

import com.google.android.gms.internal.play_billing.e7_2;
import com.google.android.gms.internal.play_billing.f4_2;
import com.google.android.gms.internal.play_billing.f7_2;

import i3.ItemNavigator;

import java.nio.ByteBuffer;

import un.DisposableHandle;

import w6.ThemeStrings;

import xo.TextMeasure;

public abstract class AbstractRenderer implements ItemNavigator {
    /**
     * Set once by the constructor; a value of 8 makes toString treat this object as a
     * SpanHolder.SpanItem.
     */
    public final int type;

    public AbstractRenderer(int type) {
        this.type = type;
    }

    public abstract int nextIndex(int position);

    public abstract int previousIndex(int position);

    public abstract boolean replaceValue(f7_2 map, Object expectedValue, Object replacement);

    public abstract boolean replaceMapping(f7_2 map, e7_2 node, e7_2 replacement);

    public abstract boolean replaceEntry(f7_2 map, f4_2 entry, f4_2 replacement);

    public abstract void mergeItems(e7_2 first, e7_2 second);

    public abstract void attachThread(e7_2 node, Thread thread);

    public abstract Path createPath(float steps, float rowCount, float columnCount, float columnIndex);

    public abstract ThemeStrings decodeImpl(LongHolder paramLongHolder, ByteBuffer byteBuffer);

    public abstract float getAdvance(TextMeasure paragraph);

    public abstract View getView(int itemIndex);

    public abstract boolean hasItems();

    public abstract void setScale(TextMeasure paragraph, float scale);

    // Next position, but only if another one follows it.
    @Override
    public int nextIfNotLast(int position) {
        int nextPosition = nextIndex(position);
        if (nextPosition == -1) {
            return -1;
        }
        // Example: with positions 0 to 2 and nextIndex returning -1 after 2, position 0 yields 1,
        // while position 1 yields -1 because 2 has no successor.
        if (nextIndex(nextPosition) == -1) {
            return -1;
        }
        return nextPosition;
    }

    // Previous position, but only if another one precedes it.
    @Override
    public int previousIfNotFirst(int position) {
        int previousPosition = previousIndex(position);
        if (previousPosition == -1) {
            return -1;
        }
        // Mirrors nextIfNotLast: from position 2 with predecessors 1 and 0 the result is 1, but
        // from 1 the result is -1.
        if (previousIndex(previousPosition) == -1) {
            return -1;
        }
        return previousPosition;
    }

    @Override
    public int previous(int position) {
        return previousIndex(position);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 8:
                // The cast throws ClassCastException if a type-8 instance is not a SpanItem.
                return ((SpanHolder.SpanItem) this).content.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public int next(int position) {
        return nextIndex(position);
    }

    public ThemeStrings decodeBuffer(LongHolder longHolder) {
        ByteBuffer byteBuffer = longHolder.buffer;
        // Dereferences the buffer, so a null buffer fails here with NullPointerException.
        byteBuffer.getClass();
        DisposableHandle.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeImpl(longHolder, byteBuffer);
    }
}
