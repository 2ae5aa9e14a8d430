package app.youtube;

import h1.n4_2;

import kotlin.jvm.functions.Function0;

public final class FalseStateSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Each invoke hands Boolean.FALSE to n4_2.f and returns the result.
        return n4_2.f(Boolean.FALSE);
    }
}
