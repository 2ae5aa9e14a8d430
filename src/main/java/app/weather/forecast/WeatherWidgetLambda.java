/*
 * One class serves two uses, picked by the constructor. Mode 0 shows UpdateTimeText from two
 * captured time values and a modifier, returning Unit. Mode 1 emits one ChoiceDropdownButton per
 * cross-promotion entry; each button gets a label, a remembered click callback and two further
 * composables built from that entry. The shared first, second and context fields are typed Object
 * and hold different types per mode, so the casts in invoke hold only because each constructor
 * sets mode to match.
 */
package app.weather.forecast;

import android.content.Context;

import app.choice.ChoiceViewsKt;

import app.settings.staging.DualResetLambda;
import app.settings.staging.ForecastHeaderLambda;
import app.settings.staging.PermissionContentLambda;
import app.ui.weather.TextOrResourceLambda;

import ee.CrossPromotionAppDescription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherWidgetLambda implements Function2 {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object context;

    public WeatherWidgetLambda(kotlin.time.d_2 from, kotlin.time.d_2 until, androidx.compose.ui.Modifier debugModifier, int changed) {
        this.mode = 0;
        this.first = from;
        this.second = until;

        // In mode 0 the context field holds a Modifier, not a Context.
        this.context = debugModifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                ((Number) changedObj).intValue();
                UpdateTimeTextKt.UpdateTimeText((kotlin.time.d_2) this.first, (kotlin.time.d_2) this.second, (androidx.compose.ui.Modifier) this.context, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // These casts hold only for the mode 1 constructor; the list's element type is not
                // checked until the loop takes each element.
                List<CrossPromotionAppDescription> crossPromotions = (List<CrossPromotionAppDescription>) this.first;
                Function1 onSelectCrossPromotion = (Function1) this.second;
                Context context = (Context) this.context;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();

                // The same skip rule as the other bodies applies: a mask whose low two bits equal
                // 2, such as 6, lets the composer skip every button, while any other mask, such as
                // 3, always draws them.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // An empty list emits nothing; each entry yields exactly one button, in list
                    // order.
                    for (final CrossPromotionAppDescription crossPromotionAppDescription : crossPromotions) {
                        androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1483993393, true, new TextOrResourceLambda(1, crossPromotionAppDescription), composer);

                        // The click callback is remembered until the callback or the entry changes
                        boolean changed = composer.changedInstance(onSelectCrossPromotion) | composer.changed(crossPromotionAppDescription);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new DualResetLambda(0, onSelectCrossPromotion, crossPromotionAppDescription);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button receives the label, onClick, and the ForecastHeaderLambda and
                        // PermissionContentLambda composables built for this entry; the second
                        // also captures context and the selection callback. It is called with
                        // fixed masks 1769478 and 28.
                        ChoiceViewsKt.ChoiceDropdownButton(label, (Function0) onClick, null, null, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-134566388, true, new ForecastHeaderLambda(crossPromotionAppDescription), composer),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(400715115, true, new PermissionContentLambda(crossPromotionAppDescription, context, onSelectCrossPromotion), composer), composer, 1769478, 28);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public WeatherWidgetLambda(List crossPromotions, Function1 onSelectCrossPromotion, Context context) {
        this.mode = 1;
        this.first = crossPromotions;
        this.second = onSelectCrossPromotion;
        this.context = context;
    }

}
