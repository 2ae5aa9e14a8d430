package app.youtube;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class FalseStateSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Each invoke hands Boolean.FALSE to mutableStateOf and returns the result.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
