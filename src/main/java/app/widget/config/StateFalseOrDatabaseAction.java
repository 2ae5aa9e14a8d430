/*
 * Zero-argument action whose effect depends on variant. Variant 0 sets the b2_2 held in target to
 * false and returns Unit.INSTANCE. Any other value returns what createSecondDao builds from
 * target.
 */
package app.widget.config;

import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase_Impl;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFalseOrDatabaseAction implements Function0 {
    public final int variant;
    public final Object target;

    public StateFalseOrDatabaseAction(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((b2_2) this.target).setValue(false);
                return Unit.INSTANCE;
            default:
                // The target must be a BrinefenDatabase_Impl for any variant other than 0.
                return BrinefenDatabase_Impl.createSecondDao((BrinefenDatabase_Impl) this.target);
        }
    }
}
