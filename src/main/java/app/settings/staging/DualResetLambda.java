/*
 * Zero-argument callback that does one of two jobs, picked by variant, and returns Unit after
 * either.
 */
package app.settings.staging;

import ee.CrossPromotionAppDescription;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DualResetLambda implements Function0 {
    public final int variant;
    public final Object $target;
    public final Object $value;

    public DualResetLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.$target = obj;
        this.$value = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        // Variant 0 treats target as a one-argument callback and passes value to it as an app
        // description. Any other variant expects both fields to be mutable states and sets each
        // one to false. If the variant does not match the field types, a ClassCastException is
        // thrown.
        switch (this.variant) {
            case 0:
                ((Function1) this.$target).invoke((CrossPromotionAppDescription) this.$value);
                return obj;
            default:
                ((MutableState) this.$target).setValue(Boolean.FALSE);
                ((MutableState) this.$value).setValue(Boolean.FALSE);
                return obj;
        }
    }
}
