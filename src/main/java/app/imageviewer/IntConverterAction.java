/*
 * Maps a PackedIndex through the OffsetMapping and hands the result to the callback as an Integer.
 */
package app.imageviewer;

import unit.OffsetMapping;
import unit.PackedIndex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntConverterAction implements Function1 {
    public final Function1 callback;
    public final OffsetMapping converter;

    public IntConverterAction(Function1 function1, OffsetMapping offsetMapping) {
        this.callback = function1;
        this.converter = offsetMapping;
    }

    @Override
    public final Object invoke(Object p1) {
        // If packedValue is wider than int, the cast keeps only its low 32 bits before mapIndex
        // sees it. The mapped result is also narrowed to int before boxing.
        this.callback.invoke(Integer.valueOf((int) this.converter.mapIndex((int) ((PackedIndex) p1).packedValue)));
        return Unit.INSTANCE;
    }
}
