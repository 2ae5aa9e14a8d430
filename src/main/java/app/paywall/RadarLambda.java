/*
 * Function2 with two behaviours picked by kind. Kind 0 treats callback as a NavigateUpReference
 * and shows a CloseButton for it. Any other kind obtains a FeedbackClickLambda wrapping callback
 * from the composer and passes it, with FeedbackComposables.iconContent, to b1_2.a. Both branches
 * read the Integer second argument as a mask and call composer.y() instead of emitting content
 * when composer.D returns false.
 */
package app.paywall;

import app.components.NavigationButtonsKt;
import app.feedback.FeedbackClickLambda;
import app.feedback.FeedbackComposables;
import app.navigation.NavigateUpReference;

import app.ui.common.b1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RadarLambda implements Function2 {
    /**
     * 0 selects the close-button branch, and every other value selects the feedback branch.
     */
    public final int kind;
    public final Function0 callback;

    public RadarLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    // When kind is 0, callback must be a NavigateUpReference, or this cast throws.
                    NavigateUpReference navigateUp = (NavigateUpReference) this.callback;
                    h1.q_2 composer = (h1.q_2) first;
                    int changed = (Integer) second;
                    // The arguments are bit 0 of changed and whether its low two bits differ from
                    // 2, so changed 2 gives (0, false) and changed 3 gives (1, true).
                    if (composer.D(changed & 1, (changed & 3) != 2)) {
                        NavigationButtonsKt.CloseButton(navigateUp, composer, 0);
                    } else {
                        composer.y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    h1.q_2 composer = (h1.q_2) first;
                    int changed = (Integer) second;
                    if (composer.D(changed & 1, (changed & 3) != 2)) {
                        Function0 callback = this.callback;
                        boolean callbackChanged = composer.L(callback);
                        Object onClick = composer.g();
                        // A new FeedbackClickLambda is built and stored with composer.F only when
                        // composer.L(callback) is true or composer.g() returns the h1.q_2.a_2.a
                        // marker. Otherwise the object returned by composer.g() is reused.
                        if (callbackChanged || onClick == h1.q_2.a_2.a) {
                            onClick = new FeedbackClickLambda(0, callback);
                            composer.F(onClick);
                        }
                        b1_2.a((Function0) onClick, null, false, null, null, null, null, null,
                                FeedbackComposables.iconContent, composer, 805306368, 510);
                    } else {
                        composer.y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
