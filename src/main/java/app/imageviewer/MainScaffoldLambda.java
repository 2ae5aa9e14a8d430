/*
 * Provides three fixed composable bodies selected by $kind. Kind 0 shows the error title text,
 * kind 1 draws an outlined tune icon, and any other kind shows RatingStepContent with a constant
 * Success state and four remembered callbacks. Each body checks shouldExecute first and otherwise
 * skips to the group end. The icon vector lives in the static TuneIconHolder.icon, so every
 * instance shares it, and it is rebuilt only while that field is null.
 */
package app.imageviewer;

import app.feedback.DismissCallback;
import app.feedback.NoOpStringCallback;
import app.feedback.RatingUiState;
import app.feedback.SubmitFeedbackScreenKt;
import app.settings.staging.UnitLambda;
import app.theme2.TypographyDefaults;

import graphics.ColorSpec;
import graphics.SolidColor;

import icons.TuneIconHolder;

import material.IconComposables;
import app.ui.common.TextBridge;

import resources.StringResources;

import runtime.Composer;

import text.SingleArgLambda;

import vector.ImageVector;
import vector.PathBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScaffoldLambda implements Function2 {
    /**
     * Value 0 is the title, 1 is the icon, and any other value is the rating step.
     */
    public final int $kind;

    public MainScaffoldLambda(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The body runs only if shouldExecute returns true, given bit 0 and whether the
                // low two bits differ from 2. Flags 2 make the second argument false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The string is looked up with stringResource during composition and drawn in
                    // the title style of TypographyDefaults.typography.
                    TextBridge.Text(StringResources.stringResource(com.brinefen.mobile.weather.R.string.title_error, composer), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, TypographyDefaults.typography.titleStyle, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ImageVector tune = TuneIconHolder.icon;
                    // The tune icon is built on first use and cached afterwards
                    if (tune == null) {
                        // The vector is named Outlined.Tune and gets 24 for each of its four size
                        // values. The path coordinates below stay between 3 and 21.
                        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        // Every subpath is filled with this one solid black brush.
                        SolidColor fill = new SolidColor(ColorSpec.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Six closed subpaths follow. The first runs from (3,17) down to (3,19),
                        // right to (9,19), up to (9,17) and back, making a 6 by 2 bar.
                        path.moveTo(3.0F, 17.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 17.0F);
                        path.close();
                        // Second bar: (3,5) to (3,7) to (13,7) to (13,5), which is 10 by 2.
                        path.moveTo(3.0F, 5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.lineTo(13.0F, 5.0F);
                        path.lineTo(3.0F, 5.0F);
                        path.close();
                        // From (13,21) the outline goes up to (13,19), right to (21,19), up to
                        // (21,17), left to (13,17), up to (13,15), left to (11,15), down to
                        // (11,21) and right back. This gives a 2 by 6 upright at x 11 to 13 joined
                        // to an 8 by 2 bar.
                        path.moveTo(13.0F, 21.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.close();
                        // Upright at x 7 to 9, y 9 to 15, with a 4 by 2 stub from x 3 to 7 at y 11
                        // to 13.
                        path.moveTo(7.0F, 9.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(9.0F, 9.0F);
                        path.lineTo(7.0F, 9.0F);
                        path.close();
                        // (21,13) up to (21,11), left to (11,11), down to (11,13), then right 10,
                        // making a 10 by 2 bar.
                        path.moveTo(21.0F, 13.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(11.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.close();
                        // Upright at x 15 to 17, y 3 to 9, with a 4 by 2 stub out to x 21 at y 5
                        // to 7.
                        path.moveTo(15.0F, 9.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(17.0F, 7.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.lineTo(17.0F, 3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        ImageVector.Builder.addPath(builder, path.nodes, fill);
                        tune = builder.build();
                        TuneIconHolder.icon = tune;
                    }
                    IconComposables.Icon(tune, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Fresh state on every pass; only the four callbacks below are remembered.
                    RatingUiState.Success success = new RatingUiState.Success("Feedback", 3, "", false, false);
                    Object rememberedValue = composer3.rememberedValue();
                    Object object = Composer.Companion.EMPTY;
                    // Each callback is created only when its read returns EMPTY and is stored at
                    // once, so later passes get back the same instance.
                    if (rememberedValue == object) {
                        rememberedValue = new UnitLambda(1);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == object) {
                        rememberedValue2 = new NoOpStringCallback();
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == object) {
                        rememberedValue3 = new SingleArgLambda(1);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function12 = (Function1) rememberedValue3;
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (rememberedValue4 == object) {
                        rememberedValue4 = new DismissCallback();
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    // Callbacks go in read order beside a fixed label, so the output never depends
                    // on data from the caller.
                    SubmitFeedbackScreenKt.RatingStepContent(success, "Ski App", function0, function1, function12, (Function0) rememberedValue4, null, composer3, 224688);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
