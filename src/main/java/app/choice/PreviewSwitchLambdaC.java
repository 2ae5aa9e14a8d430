/*
 * Dispatches on the constructor's id: 0 emits a ChoiceDropdownButton built from SliderContent,
 * CardSectionContent and TooltipContent with a click callback taken from the composer, and any
 * other id passes the localized title_precipitation string to se_2.b. Each branch calls y instead
 * when the composer's D check fails, and Unit is returned.
 */
package app.choice;

import app.settings.favorites.NoOpUnitFunction;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewSwitchLambdaC implements Function2 {
    public final int id;

    public PreviewSwitchLambdaC(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    Object onClick = composer.g();
                    // NoOpUnitFunction(1) is constructed only when g returns the
                    // Composer.Companion.a object, and is then stored through F; otherwise the
                    // returned object is cast to Function0.
                    if (onClick == Composer.Companion.a) {
                        onClick = new NoOpUnitFunction(1);
                        composer.F(onClick);
                    }
                    ChoiceViewsKt.ChoiceDropdownButton(ChoiceLambdas.SliderContent, (Function0) onClick, null, ChoiceLambdas.CardSectionContent, false, null, ChoiceLambdas.TooltipContent, composer, 1575990, 52);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The text is looked up from the R.string.title_precipitation resource id by
                    // b3.e_2.a rather than given as a literal.
                    se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_precipitation, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 0, 24576, 245758);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
