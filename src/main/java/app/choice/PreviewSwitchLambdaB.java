/*
 * Dispatches on the constructor's id: 0 calls xc_2.a with false as its first argument and a
 * callback taken from the composer, and any other id emits nothing, calling y only when D fails.
 * Returns Unit in every case.
 */
package app.choice;

import app.settings.favorites.NoOpFavoriteCallback;

import app.ui.common.xc_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewSwitchLambdaB implements Function2 {
    public final int id;

    public PreviewSwitchLambdaB(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    Object onCheckedChange = composer.g();
                    // NoOpFavoriteCallback(1) is created and stored through F only when g yields
                    // Composer.Companion.a; otherwise the existing object is cast to Function1.
                    if (onCheckedChange == Composer.Companion.a) {
                        onCheckedChange = new NoOpFavoriteCallback(1);
                        composer.F(onCheckedChange);
                    }
                    xc_2.a(false, (Function1) onCheckedChange, null, false, null, composer, 54, 124);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The check is negated here: when D passes, this branch does nothing at all.
                if (!composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
