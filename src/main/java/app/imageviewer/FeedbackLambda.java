/*
 * Supplies two fixed composable bodies chosen by $kind. Kind 0 shows a dismissable dialog whose
 * dismiss action is a remembered DismissLambda. Any other kind shows SubmitFeedbackScreen with a
 * constant Success state and five remembered callbacks. Each body runs only when shouldExecute
 * returns true and otherwise skips to the group end.
 */
package app.imageviewer;

import app.feedback.ClearCallback;
import app.feedback.DismissFeedback;
import app.feedback.DualModeCallback;
import app.feedback.RatingUiState;
import app.feedback.SubmitFeedbackScreenKt;
import app.settings.about.NoOpAction;

import callbacks.ValueHandler;

import material.DismissLambda;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackLambda implements Function2 {
    /**
     * Value 0 selects the dialog body, and every other value selects the feedback screen.
     */
    public final int $kind;

    public FeedbackLambda(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The composer decides from bit 0 and from whether the low two bits differ from 2.
                // Flags 2 give false for the second argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    // EMPTY means nothing is stored yet, so a DismissLambda is built once and
                    // saved. Later passes that find it stored reuse the same instance.
                    if (rememberedValue == Composer.Companion.EMPTY) {
                        rememberedValue = new DismissLambda(1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The dialog gets fixed flags 6 and a null modifier, not values from the
                    // caller.
                    DialogScreen.showDismissableDialog(6, composer, (Function0) rememberedValue, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This state is built anew on every pass, unlike the callbacks below, which
                    // are remembered.
                    RatingUiState.Success success = new RatingUiState.Success("Feedback", 3, "", false, false);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // One EMPTY reference is compared against all five remembered reads, and each
                    // miss creates and stores its callback at once.
                    Object empty = Composer.Companion.EMPTY;
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new NoOpAction(1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ClearCallback();
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new ValueHandler(1);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new DualModeCallback(0);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function12 = (Function1) rememberedValue5;
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new DismissFeedback();
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    // The five remembered callbacks are passed in the order they were read, with
                    // null for the two parameters after them.
                    SubmitFeedbackScreenKt.SubmitFeedbackScreen(success, function0, function02, function1, function12, (Function0) rememberedValue6, null, null, composer2, 224688);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
