package app.weather.ui3;

import app.weather.widget.NeedsMigrationProvider;
import app.weather.widget.ProvidersHolder;
import app.webcam.playback.EmptyAction;
import app.webcam.playback.NoOpUnitAction;
import app.webcam.playback.UiState;
import app.webcam.playback.WebcamArchiveScreens;

import app.ui.common.se_2;

import h1.q_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class holds two composable lambdas, and variant picks which body runs.
 */
public final class WeatherTitleContent implements Function2 {
    public final int variant;

    public WeatherTitleContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 shows the weather text title, and any other value shows the archive content in
        // its error state.
        switch (this.variant) {
            case 0: {
                h1.q_2 composer = (h1.q_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.D(flags & 1, (flags & 3) != 2)) {
                    se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_weather_text, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                h1.q_2 composer = (h1.q_2) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.D(flags & 1, (flags & 3) != 2)) {
                    // This body shows the archive content with a fixed error state and placeholder
                    // actions.
                    UiState.Error state = UiState.Error.INSTANCE;
                    // The five actions are kept in consecutive composer slots, so adding, removing
                    // or reordering one shifts the slots of those that follow.
                    Object firstRemembered = composer.g();
                    q_2$a_2$a empty = h1.q_2.a_2.a;
                    if (firstRemembered == empty) {
                        firstRemembered = new NeedsMigrationProvider(1);
                        composer.F(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    Object secondRemembered = composer.g();
                    if (secondRemembered == empty) {
                        secondRemembered = new UnitCallbackLambda(1);
                        composer.F(secondRemembered);
                    }
                    Function1 callback = (Function1) secondRemembered;
                    Object thirdRemembered = composer.g();
                    if (thirdRemembered == empty) {
                        thirdRemembered = new ProvidersHolder(1);
                        composer.F(thirdRemembered);
                    }
                    Function0 secondAction = (Function0) thirdRemembered;
                    Object fourthRemembered = composer.g();
                    if (fourthRemembered == empty) {
                        fourthRemembered = new EmptyAction();
                        composer.F(fourthRemembered);
                    }
                    Function0 thirdAction = (Function0) fourthRemembered;
                    Object fifthRemembered = composer.g();
                    if (fifthRemembered == empty) {
                        fifthRemembered = new NoOpUnitAction();
                        composer.F(fifthRemembered);
                    }
                    // The extra arguments 224694 and 64 are composer flags that must match the
                    // order of these arguments.
                    WebcamArchiveScreens.ArchiveContent(state, firstAction, callback, secondAction, thirdAction, (Function0) fifthRemembered, null, composer, 224694, 64);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
