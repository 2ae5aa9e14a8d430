/*
 * Composable content lambda whose behaviour is picked by the variant given to the constructor.
 * Variant 0 resolves the title_weather_text string and passes it to TextKt.b. Any other value
 * shows WebcamArchiveScreens.ArchiveContent in the UiState.Error state, with five handler objects
 * kept in remembered slots. Both branches use the same skip check and return Unit.
 */
package app.weather.ui3;

import app.weather.widget.NeedsMigrationProvider;
import app.weather.widget.ProvidersHolder;
import app.webcam.playback.EmptyAction;
import app.webcam.playback.NoOpUnitAction;
import app.webcam.playback.UiState;
import app.webcam.playback.WebcamArchiveScreens;

import androidx.compose.material3.TextKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherTitleContent implements Function2 {
    /**
     * Fixed per instance: 0 selects the title branch, and every other value, such as 1 or -1,
     * falls to the default branch.
     */
    public final int variant;

    public WeatherTitleContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Because variant never changes for an instance, that instance always takes the same
        // branch. The remembered slots it reads therefore keep one layout across recompositions.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.brinefen.mobile.weather.R.string.title_weather_text, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // This lambda always shows the archive in the Error state; no other UiState is
                    // reachable from here.
                    UiState.Error state = UiState.Error.INSTANCE;
                    Object firstRemembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each handler is built only while its slot holds the Empty sentinel, and the
                    // stored instance is reused on later recompositions.
                    if (firstRemembered == empty) {
                        firstRemembered = new NeedsMigrationProvider(1);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    Object secondRemembered = composer.rememberedValue();
                    if (secondRemembered == empty) {
                        secondRemembered = new UnitCallbackLambda(1);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 callback = (Function1) secondRemembered;
                    Object thirdRemembered = composer.rememberedValue();
                    if (thirdRemembered == empty) {
                        thirdRemembered = new ProvidersHolder(1);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    Function0 secondAction = (Function0) thirdRemembered;
                    Object fourthRemembered = composer.rememberedValue();
                    if (fourthRemembered == empty) {
                        fourthRemembered = new EmptyAction();
                        composer.updateRememberedValue(fourthRemembered);
                    }
                    Function0 thirdAction = (Function0) fourthRemembered;
                    Object fifthRemembered = composer.rememberedValue();
                    if (fifthRemembered == empty) {
                        fifthRemembered = new NoOpUnitAction();
                        composer.updateRememberedValue(fifthRemembered);
                    }
                    // Of the five handlers only the second is a Function1; the other four are
                    // Function0 and fill the action parameters in the order they were created.
                    WebcamArchiveScreens.ArchiveContent(state, firstAction, callback, secondAction, thirdAction, (Function0) fifthRemembered, null, composer, 224694, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
