/*
 * Graphics-layer block that scales the sheet's layer by how far its drag offset reaches relative
 * to its height. It reads the offset from the sheet state and the current animated fraction. It
 * sets both pivots from that fraction and then applies the scale.
 */
package app.ui.common;

import animation.Animated;
import graphics.GraphicsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final SheetHolder sheetState;
    public final Animated fraction;
    public DrawLambda(SheetHolder sheetState, Animated fraction) {
        this.sheetState = sheetState;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object layerScope) {
        GraphicsScope graphicsLayer = (GraphicsScope) layerScope;
        float offset = sheetState.state.offset.getFloatValue();
        // the lower 32 bits of the packed size hold the height
        float height = Float.intBitsToFloat((int) (graphicsLayer.getSize() & 0xffffffffL));
        // An offset or height that is NaN, or a zero height, leaves the layer untouched, which
        // also prevents a division by zero below.
        if (!Float.isNaN(offset)) {
            if (!Float.isNaN(height)) {
                if (height != 0.0f) {
                    float fractionValue = ((Number) fraction.current()).floatValue();
                    graphicsLayer.setPivotX(PivotKt.pivotX(graphicsLayer, fractionValue));
                    graphicsLayer.setPivotY(PivotKt.pivotY(graphicsLayer, fractionValue));
                    // The ratio (offset + height) / height equals 1 at offset 0; offset 50 with
                    // height 500 gives 1.1. The ratio is passed along with 0.5f.
                    graphicsLayer.setScale(androidx.datastore.preferences.protobuf.l1_2.b(0.5f, (offset + height) / height));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
