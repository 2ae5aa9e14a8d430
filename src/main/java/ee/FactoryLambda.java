/*
 * Zero-argument factory chosen by variant: 0 builds a new UnitFormatter with a null argument, and
 * any other value builds a fresh snapshot state holding false.
 */
package ee;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0 {
    public final int variant;

    public FactoryLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return new UnitFormatter(null);
            }
            default: {
                // Under structural equality, setting a value equal to the current one is not
                // treated as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
