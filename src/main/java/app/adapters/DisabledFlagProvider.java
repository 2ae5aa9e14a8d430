package app.adapters;

import h1.ProvidableLocal;

import kotlin.jvm.functions.Function0;

/**
 * Default for the composition local: false when no value is provided.
 */
public final class DisabledFlagProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field only forces the holder class to initialise.
        ProvidableLocal providableLocal = ConverterAdapterHolder.converterAdapter;
        return Boolean.FALSE;
    }
}
