package app.weather.main;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws the loading message. Any other kind takes two Integers and does nothing.
 */
public final class MessageLambda implements Function2 {
    public final int kind;

    public MessageLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            q_2 composer = (q_2) obj;
            int intValue = ((Integer) obj2).intValue();
            if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
                composer.y();
            } else {
                // Passes changed 0 and default mask 5, so the parameters flagged by that mask take
                // their defaults. The click callback and modifier are null.
                MainActivityLoadingStateKt.MainActivityLoadingState(0, 5, composer, b3.e_2.a(com.brinefen.mobile.weather.R.string.prompt_currently_loading, composer), null, null);
            }
            return Unit.INSTANCE;
        } else {
            ((Integer) obj).intValue();
            ((Integer) obj2).intValue();
            return Unit.INSTANCE;
        }
    }
}
