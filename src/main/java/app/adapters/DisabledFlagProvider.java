/*
 * Default-value factory that returns Boolean.FALSE on every call, after reading the converter
 * adapter local from its holder.
 */
package app.adapters;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class DisabledFlagProvider implements Function0 {
    @Override
    public final Object invoke() {
        ProvidableCompositionLocal providableLocal = ConverterAdapterHolder.INSTANCE.getConverterAdapter();
        return Boolean.FALSE;
    }
}
