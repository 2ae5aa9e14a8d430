/*
 * Composable content lambda that draws four ChoiceViewsKt.ChoiceButton entries, one per boolean
 * setting. Each button gets a remembered click action that calls its callback with the inverted
 * value. The fifth button argument chains the settings: the first button gets false, the second
 * gets the inverse of the first, and the third and fourth get true only when the first is off and
 * the second is on.
 */
package app.weather.ui3;

import app.choice.ChoiceViewsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherToggleGroup implements Function2 {
    public final Function1 onFirstToggle;
    public final boolean firstEnabled;
    public final Function1 onSecondToggle;
    public final boolean secondEnabled;
    public final Function1 onThirdToggle;
    public final boolean thirdEnabled;
    public final Function1 onFourthToggle;
    public final boolean fourthEnabled;

    /**
     * The constructor takes the four callbacks first and then the four booleans, while the fields
     * alternate them. Swapping two Function1 arguments or two boolean arguments still compiles.
     */
    public WeatherToggleGroup(Function1 onFirstToggle, Function1 onSecondToggle, Function1 onThirdToggle, Function1 onFourthToggle, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, boolean fourthEnabled) {
        this.onFirstToggle = onFirstToggle;
        this.firstEnabled = firstEnabled;
        this.onSecondToggle = onSecondToggle;
        this.secondEnabled = secondEnabled;
        this.onThirdToggle = onThirdToggle;
        this.thirdEnabled = thirdEnabled;
        this.onFourthToggle = onFourthToggle;
        this.fourthEnabled = fourthEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Function1 onFirst = this.onFirstToggle;
            // The non-short-circuit | runs both changedInstance and changed every time, so each
            // records its value in its own slot. With ||, a true first result would skip the
            // second check and shift the slots read after it.
            boolean firstChanged = composer.changedInstance(onFirst) | composer.changed(this.firstEnabled);
            Object firstRemembered = composer.rememberedValue();
            // The action is rebuilt when the callback instance or the boolean has changed, or on
            // first composition. Otherwise the stored action is reused, so the negation always
            // uses the current boolean.
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = new NegatedBooleanAction(onFirst, this.firstEnabled);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstClick = (Function0) firstRemembered;
            boolean first = this.firstEnabled;
            // The first button gets false as its fifth argument and its current value as its
            // sixth.
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda2, firstClick, null, null, false, first, composer, 6, 60);
            Function1 onSecond = this.onSecondToggle;
            boolean secondChanged = composer.changedInstance(onSecond) | composer.changed(this.secondEnabled);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new NegatedBooleanToggle(onSecond, this.secondEnabled);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondClick = (Function0) secondRemembered;
            boolean second = this.secondEnabled;
            // The fifth argument is !first, so a true first gives false here.
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda3, secondClick, null, null, !first, second, composer, 6, 44);
            Function1 onThird = this.onThirdToggle;
            boolean thirdChanged = composer.changedInstance(onThird) | composer.changed(this.thirdEnabled);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new NegatedBooleanSwitch(onThird, this.thirdEnabled);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdClick = (Function0) thirdRemembered;
            boolean third = this.thirdEnabled;
            // First false and second true gives true. First true, or second false, gives false;
            // for example, both false yields false.
            boolean thirdClickable = !first && second;
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda4, thirdClick, null, null, thirdClickable, third, composer, 6, 44);
            Function1 onFourth = this.onFourthToggle;
            boolean fourthChanged = composer.changedInstance(onFourth) | composer.changed(this.fourthEnabled);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                fourthRemembered = new NegatedBooleanFlip(onFourth, this.fourthEnabled);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthClick = (Function0) fourthRemembered;
            // Same condition as the third button, computed again from the same locals.
            boolean fourthClickable = !first && second;
            boolean fourth = this.fourthEnabled;
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda5, fourthClick, null, null, fourthClickable, fourth, composer, 6, 44);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
