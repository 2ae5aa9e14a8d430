/*
 * Ignores its Integer argument and calls PrecipitationScreenKt.showIcon with g3_2.d(1) and the
 * given Composer, returning Unit.
 */
package app.precipitation;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HideActionLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PrecipitationScreenKt.showIcon(g3_2.d(1), composer);
        return Unit.INSTANCE;
    }
}
