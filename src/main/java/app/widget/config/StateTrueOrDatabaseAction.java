/*
 * Action with three behaviors chosen by variant. Variant 0 sets the b2_2 in target to true, and
 * variant 1 returns createFirstDao for the database object in target. Any other value invokes
 * target as a Function0 and returns Unit.INSTANCE instead of that call's result.
 */
package app.widget.config;

import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase_Impl;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateTrueOrDatabaseAction implements Function0 {
    public final int variant;
    public final Object target;

    public StateTrueOrDatabaseAction(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((b2_2) this.target).setValue(true);
                return Unit.INSTANCE;
            case 1:
                return BrinefenDatabase_Impl.createFirstDao((BrinefenDatabase_Impl) this.target);
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
