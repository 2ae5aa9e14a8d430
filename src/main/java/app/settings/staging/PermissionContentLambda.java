/*
 * Composable content that shows one of two buttons for a cross-promotion app description. When
 * isInstalled reports true for the captured context, it shows a grant-labelled button in primary
 * colours whose click runs PermissionGrantedLambda. Otherwise it shows a settings-labelled button
 * in secondary colours that runs PermissionDeniedLambda. Both click handlers receive the result
 * callback and the description. Each branch sits in its own replaceable group so the composer can
 * tell the two apart across recompositions.
 */
package app.settings.staging;

import android.content.Context;

import app.ui.common.ButtonBridge;
import app.ui.common.ColorScheme;
import app.ui.common.ColorSchemeBridge;
import app.ui.common.TypographyBridge;

import ee.CrossPromotionAppDescription;

import runtime.Composer;

import support.GroupErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionContentLambda implements Function2 {
    public final Context $context;
    public final Function1 $onResult;
    public final CrossPromotionAppDescription $state;

    public PermissionContentLambda(CrossPromotionAppDescription crossPromotionAppDescription, Context context, Function1 function1) {
        this.$state = crossPromotionAppDescription;
        this.$context = context;
        this.$onResult = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With flags 2 the check gets false and the composer may skip the body; flags 0 or 3
        // request it.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            CrossPromotionAppDescription crossPromotionAppDescription = this.$state;
            // This check runs each time the body executes, so the shown button follows whatever
            // isInstalled reports at that moment.
            boolean isInstalled = crossPromotionAppDescription.isInstalled(this.$context);
            Function1 function1 = this.$onResult;
            if (isInstalled) {
                composer.startReplaceableGroup(-1459827028);
                // A change to either the callback or the description makes the cached handler
                // stale. Bitwise | rather than || ensures both changed calls run, since each one
                // advances the composer's slot position.
                boolean changedInstance = composer.changedInstance(function1) | composer.changed(crossPromotionAppDescription);
                Object rememberedValue = composer.rememberedValue();
                // Empty means nothing has been remembered at this slot yet, as on first
                // composition. In that case, or after a change, a new handler is built and stored;
                // otherwise the old instance is reused, so Button sees the same object.
                if (changedInstance || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new PermissionGrantedLambda(function1, crossPromotionAppDescription);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Both colours are read from the LocalColorScheme composition local and passed to
                // brush as primary, then onPrimary.
                ButtonBridge.Button((Function0) rememberedValue, ThemeStrings.grantLabel, null, false, null, ColorSchemeBridge.brush(((ColorScheme) composer.consume(TypographyBridge.LocalColorScheme)).primary, ((ColorScheme) composer.consume(TypographyBridge.LocalColorScheme)).onPrimary, composer), null, null, composer, 48);
                composer.endReplaceableGroup();
            } else {
                // Never taken: isInstalled is false in this branch.
                if (isInstalled) {
                    throw GroupErrors.invalidGroup(-1459829028, composer);
                }
                // Using a group key distinct from the installed branch keeps the two branches'
                // remembered handlers in separate slots.
                composer.startReplaceableGroup(-1459812198);
                boolean changedInstance2 = composer.changedInstance(function1) | composer.changed(crossPromotionAppDescription);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.Empty) {
                    rememberedValue2 = new PermissionDeniedLambda(function1, crossPromotionAppDescription);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // This mirrors the installed branch, but with the settings label and the secondary
                // and onSecondary colours.
                ButtonBridge.Button((Function0) rememberedValue2, ThemeStrings.settingsLabel, null, false, null, ColorSchemeBridge.brush(((ColorScheme) composer.consume(TypographyBridge.LocalColorScheme)).secondary, ((ColorScheme) composer.consume(TypographyBridge.LocalColorScheme)).onSecondary, composer), null, null, composer, 48);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
