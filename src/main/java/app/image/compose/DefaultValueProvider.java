/*
 * Default-value factory that returns the DefaultImageLocalValue singleton on each call, after
 * reading ImageCompositionLocals.local.
 */
package app.image.compose;

import h1.ProvidableLocal;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        ProvidableLocal providableLocal = ImageCompositionLocals.local;
        return DefaultImageLocalValue.INSTANCE;
    }
}
