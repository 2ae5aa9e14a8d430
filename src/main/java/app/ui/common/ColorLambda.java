/*
 * Semantics block that tags a node with the stored tag and then sets its alpha property.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import reflect.PropertyRef;
import semantics.SemanticsBuilder;
import semantics.SemanticsKey;
import semantics.SemanticsPropertiesKt;
import semantics.SemanticsPropertyKeys;

public final class ColorLambda implements Function1 {
    public final String tag;
    public ColorLambda(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object changeFlags) {
        SemanticsBuilder semToFreeList = (SemanticsBuilder) changeFlags;
        SemanticsPropertiesKt.setTag(semToFreeList, tag);
        SemanticsKey key = SemanticsPropertyKeys.Alpha;
        PropertyRef<Object> property = SemanticsPropertiesKt.properties[11];
        // The alpha is a fixed 0.0 and is not taken from any field or argument.
        java.lang.Float key2 = 0.0f;
        semToFreeList.set(key, key2);
        return Unit.INSTANCE;
    }
}
