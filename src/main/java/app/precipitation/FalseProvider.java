package app.precipitation;

import h1.n4_2;

import kotlin.jvm.functions.Function0;

/**
 * Each call creates a fresh state starting at false.
 */
public final class FalseProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return n4_2.f(Boolean.FALSE);
    }
}
