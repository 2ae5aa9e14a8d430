/*
 * Builds the sheet's drag anchors from the available height and the sheet's measured size, then
 * picks the value the sheet should target under the new anchors. Hidden sits at the full height.
 * PartiallyExpanded sits at half of it, but only when the sheet is taller than that half and
 * partial expansion is not skipped. Expanded sits at the full height minus the sheet height,
 * clamped at zero. The result pairs the new anchor set with the chosen target.
 */
package app.ui.common;

import anchors.AnchorBuilder;
import anchors.AnchorSet;
import core.MissingBranchException;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import units.Constraints;
import units.Dp;

public final class AnchorMapLambda implements Function2 {
    public final SheetHolder sheetState;
    public AnchorMapLambda(SheetHolder sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object constraints, Object dp) {
        Constraints sheetSize = (Constraints) constraints;
        float floatValue = Dp.maxHeight(((Dp) dp).value);
        AnchorBuilder<SheetValue> builder = new AnchorBuilder<>();
        SheetValue newTarget = SheetValue.Hidden;
        builder.put(newTarget, floatValue);
        // The lower 32 bits of the packed constraints give the sheet height. With full height 1000
        // and a sheet 800 tall, the anchors are Hidden 1000, PartiallyExpanded 500 and Expanded
        // 200.
        float minHeight = (int) (sheetSize.packedValue & 0xffffffffL);
        if (minHeight > (floatValue / 2) && (!sheetState.skipPartiallyExpanded)) {
            builder.put(SheetValue.PartiallyExpanded, (floatValue / 2.0f));
        }
        int height = (int) (0xffffffffL & sheetSize.packedValue);
        // A zero height adds no Expanded anchor.
        if (height != 0) {
            builder.put(SheetValue.Expanded, Math.max(0.0f, (floatValue - height)));
        }
        Map anchors = builder.map;
        AnchorSet<SheetValue> newAnchors = new AnchorSet<>(anchors);
        SheetValue targetValue = (SheetValue) sheetState.state.targetValue.getValue();
        // A target whose anchor is gone falls back: PartiallyExpanded moves to Expanded, then to
        // Hidden, and Expanded moves to Hidden. Hidden stays Hidden.
        switch (targetValue) {
            case Hidden: {
                break;
            }
            case PartiallyExpanded: {
                if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                    newTarget = SheetValue.PartiallyExpanded;
                } else if (anchors.containsKey(SheetValue.Expanded)) {
                    newTarget = SheetValue.Expanded;
                }
                break;
            }
            case Expanded: {
                if (anchors.containsKey(SheetValue.Expanded)) {
                    newTarget = SheetValue.Expanded;
                }
                break;
            }
            default: {
                throw new MissingBranchException(0);
            }
        }
        return new Pair<>(newAnchors, newTarget);
    }
}
