/*
 * Semantics block that publishes accessibility actions for a sheet, but only when dismissible is
 * true. It first adds an expand action that wraps onExpand. It then adds a collapse action if the
 * sheet currently sits at PartiallyExpanded, or otherwise a half-expand action if the sheet's
 * anchors include PartiallyExpanded. A sheet that is not dismissible gets no actions at all.
 */
package app.ui.common;

import anchors.SheetState;
import coroutines.FlowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import reflect.PropertyRef;
import semantics.SemanticsActionEntry;
import semantics.SemanticsBuilder;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertiesKt;

public final class SemanticsLambda implements Function1 {
    public final boolean dismissible;
    public final SheetHolder sheetState;
    public final String expandLabel;
    public final String collapseLabel;
    public final String halfLabel;
    public final Function0 onExpand;
    public final FlowScope scope;
    public SemanticsLambda(boolean dismissible, SheetHolder sheetState, String expandLabel, String collapseLabel, String halfLabel, Function0 onExpand, FlowScope scope) {
        this.dismissible = dismissible;
        this.sheetState = sheetState;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.halfLabel = halfLabel;
        this.onExpand = onExpand;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object changeFlags) {
        SheetHolder sheetState2 = this.sheetState;
        SheetState state = sheetState2.state;
        SemanticsBuilder semToFreeList = (SemanticsBuilder) changeFlags;
        if (this.dismissible) {
            // Kind 0 makes the DelayLambda run onExpand and return true when the expand action
            // fires.
            DelayLambda value = new DelayLambda(0, this.onExpand);
            PropertyRef<Object>[] properties = SemanticsPropertiesKt.properties;
            semToFreeList.set(SemanticsProperties.ExpandAction, new SemanticsActionEntry<>(this.expandLabel, value));
            SheetValue currentValue = (SheetValue) state.currentValue.getValue();
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
            FlowScope scope = this.scope;
            // The collapse and half-expand actions exclude each other. An Expanded sheet whose
            // anchors lack PartiallyExpanded ends up with only the expand action.
            if (currentValue == partiallyExpanded) {
                // The collapse action is an ExpandLambda with this sheet as both the checked state
                // and the settle target. It consults confirmValueChange before launching anything.
                ExpandLambda collapseActionLabelProvider = new ExpandLambda(sheetState2, scope, sheetState2);
                semToFreeList.set(SemanticsProperties.CollapseAction, new SemanticsActionEntry<>(this.collapseLabel, collapseActionLabelProvider));
            } else if (state.getAnchors().contains(partiallyExpanded)) {
                // A kind-0 HalfExpandLambda bound to this sheet and scope backs the half-expand
                // action.
                HalfExpandLambda halfExpandActionLabelProvider = new HalfExpandLambda(0, sheetState2, scope);
                semToFreeList.set(SemanticsProperties.HalfExpandAction, new SemanticsActionEntry<>(this.halfLabel, halfExpandActionLabelProvider));
            }
        }
        return Unit.INSTANCE;
    }
}
