/*
 * Bundles three functions picked by $kind. Kind 0 shows the video playback error text in the body
 * style, and kind 1 turns a SizeF into a list of floats. Any other kind shows SubmitFeedbackScreen
 * with a constant Success state and five remembered callbacks. The two composable kinds run only
 * when shouldExecute returns true and otherwise skip to the group end. Kind 1 makes no such check,
 * because its arguments are a SaverScope and a SizeF rather than a Composer and flags.
 */
package app.imageviewer;

import app.feedback.BackCallback;
import app.feedback.CloseCallback;
import app.feedback.RatingUiState;
import app.feedback.SubmitCallback;
import app.feedback.SubmitFeedbackScreenKt;
import app.theme2.TypographyDefaults;

import geometry.SizeF;

import logview.NavArgHandler;

import app.ui.common.TextBridge;

import resources.StringResources;

import runtime.Composer;

import saveable.SaverScope;

import text.ChangeCallback;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoErrorLambda implements Function2 {
    /**
     * Value 0 is the error text, 1 is the size conversion, and any other value is the feedback
     * screen.
     */
    public final int $kind;

    public VideoErrorLambda(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The string is looked up during composition and drawn in the body style of
                    // TypographyDefaults.typography.
                    TextBridge.Text(StringResources.stringResource(com.brinefen.mobile.weather.R.string.description_video_playback_error, composer), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 3, 0, TypographyDefaults.typography.bodyStyle, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SaverScope saverScope = (SaverScope) p1;
                SizeF sizeF = (SizeF) p2;
                // Width comes first and height second, so a 320 by 240 size becomes [320.0,
                // 240.0]. Anything that reads the list back must use the same order.
                return CollectionsKt.listOf(Float.valueOf(sizeF.width), Float.valueOf(sizeF.height));
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The state is rebuilt on every pass. Its second value is 1 here, where
                    // FeedbackLambda passes 3.
                    RatingUiState.Success success = new RatingUiState.Success("Feedback", 1, "", false, false);
                    Object rememberedValue = composer2.rememberedValue();
                    Object object = Composer.Companion.EMPTY;
                    // Each callback is created only when its read returns EMPTY and is saved at
                    // once, so later passes reuse it.
                    if (rememberedValue == object) {
                        rememberedValue = new CloseCallback();
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == object) {
                        rememberedValue2 = new BackCallback();
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == object) {
                        rememberedValue3 = new NavArgHandler(1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == object) {
                        rememberedValue4 = new ChangeCallback(1);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function12 = (Function1) rememberedValue4;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == object) {
                        rememberedValue5 = new SubmitCallback();
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    // The callbacks are passed in the order they were read, followed by two nulls.
                    SubmitFeedbackScreenKt.SubmitFeedbackScreen(success, function0, function02, function1, function12, (Function0) rememberedValue5, null, null, composer2, 224688);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
