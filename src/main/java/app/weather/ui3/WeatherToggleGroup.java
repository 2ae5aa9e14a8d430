package app.weather.ui3;

import app.choice.ChoiceViewsKt;

import h1.q_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that renders four choice buttons, each flipping its own flag through
 * its callback.
 */
public final class WeatherToggleGroup implements Function2 {
    public final Function1 onFirstToggle;
    public final boolean firstEnabled;
    public final Function1 onSecondToggle;
    public final boolean secondEnabled;
    public final Function1 onThirdToggle;
    public final boolean thirdEnabled;
    public final Function1 onFourthToggle;
    public final boolean fourthEnabled;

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
        h1.q_2 composer = (h1.q_2) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.D(flags & 1, (flags & 3) != 2)) {
            q_2$a_2$a empty = h1.q_2.a_2.a;
            Function1 onFirst = this.onFirstToggle;
            // The click action is rebuilt when either the callback or the flag changes, so it
            // never captures a stale value.
            boolean firstChanged = composer.L(onFirst) | composer.d(this.firstEnabled);
            Object firstRemembered = composer.g();
            // The same rebuild-or-reuse rule is repeated for each of the four buttons.
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = new NegatedBooleanAction(onFirst, this.firstEnabled);
                composer.F(firstRemembered);
            }
            Function0 firstClick = (Function0) firstRemembered;
            boolean first = this.firstEnabled;
            // The first button is always clickable.
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda2, firstClick, null, null, false, first, composer, 6, 60);
            Function1 onSecond = this.onSecondToggle;
            boolean secondChanged = composer.L(onSecond) | composer.d(this.secondEnabled);
            Object secondRemembered = composer.g();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new NegatedBooleanToggle(onSecond, this.secondEnabled);
                composer.F(secondRemembered);
            }
            Function0 secondClick = (Function0) secondRemembered;
            boolean second = this.secondEnabled;
            // The second button is clickable only while the first flag is off.
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda3, secondClick, null, null, !first, second, composer, 6, 44);
            Function1 onThird = this.onThirdToggle;
            boolean thirdChanged = composer.L(onThird) | composer.d(this.thirdEnabled);
            Object thirdRemembered = composer.g();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new NegatedBooleanSwitch(onThird, this.thirdEnabled);
                composer.F(thirdRemembered);
            }
            Function0 thirdClick = (Function0) thirdRemembered;
            boolean third = this.thirdEnabled;
            // The third and fourth buttons are clickable only when the first flag is off and the
            // second is on.
            boolean thirdClickable = !first && second;
            // The true-and-false example: first false and second true makes the third button
            // clickable, and any other pair disables it.
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda4, thirdClick, null, null, thirdClickable, third, composer, 6, 44);
            Function1 onFourth = this.onFourthToggle;
            boolean fourthChanged = composer.L(onFourth) | composer.d(this.fourthEnabled);
            Object fourthRemembered = composer.g();
            if (fourthChanged || fourthRemembered == empty) {
                fourthRemembered = new NegatedBooleanFlip(onFourth, this.fourthEnabled);
                composer.F(fourthRemembered);
            }
            Function0 fourthClick = (Function0) fourthRemembered;
            boolean fourthClickable = !first && second;
            boolean fourth = this.fourthEnabled;
            ChoiceViewsKt.ChoiceButton(WeatherComposableSingletons.lambda5, fourthClick, null, null, fourthClickable, fourth, composer, 6, 44);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
