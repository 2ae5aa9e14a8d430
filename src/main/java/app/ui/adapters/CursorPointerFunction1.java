/*
 * Semantics callback that sets HandleInfoKeys.handleInfo to a HandleInfo for a Cursor handle with
 * a Middle anchor and true. The position is read from the captured PositionSource each time invoke
 * runs, not at construction.
 */
package app.ui.adapters;

import d3.SemanticsReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u0.HandleAnchor;
import u0.HandleInfo;
import u0.HandleInfoKeys;
import u0.PositionSource;

public final class CursorPointerFunction1 implements Function1 {

    public final PositionSource positionSource;

    public CursorPointerFunction1(PositionSource pointer) {
        this.positionSource = pointer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        receiver.set(HandleInfoKeys.handleInfo, new HandleInfo(HandleKind.Cursor, this.positionSource.position(), HandleAnchor.Middle, true));
        return Unit.INSTANCE;
    }
}
