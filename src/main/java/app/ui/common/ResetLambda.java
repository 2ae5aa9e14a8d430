/*
 * Semantics block that clears the node's semantics by calling SemanticsPropertiesKt.clear with 0
 * and adds nothing else.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.SemanticsBuilder;
import semantics.SemanticsPropertiesKt;

public final class ResetLambda implements Function1 {
    @Override
    public final Object invoke(Object changeFlags) {
        SemanticsBuilder semToFreeList = (SemanticsBuilder) changeFlags;
        SemanticsPropertiesKt.clear(semToFreeList, 0);
        return Unit.INSTANCE;
    }
}
