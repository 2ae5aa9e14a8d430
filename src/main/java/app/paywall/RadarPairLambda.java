/*
 * Function2 whose invoke is chosen by kind. Kind 0 renders
 * PrecipitationComposables.PrecipitationSection from text and two lists. Any other kind renders
 * RatingScreenKt.RatingContent from text, a GoBackAction and a NavigateToLocationAction. The two
 * Object fields must hold the types their branch casts them to, or invoke fails with
 * ClassCastException.
 */
package app.paywall;

import app.feedback.RatingScreenKt;
import app.navigation.GoBackAction;
import app.navigation.NavigateToLocationAction;

import h1.g3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarPairLambda implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Holds a List for kind 0 and a GoBackAction for any other kind.
     */
    public final Object firstValue;
    /**
     * Holds a List for kind 0 and a NavigateToLocationAction for any other kind.
     */
    public final Object secondValue;
    public final v1.j_2 modifier;

    public RadarPairLambda(String text, Object firstValue, Object secondValue, v1.j_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    List firstList = (List) this.firstValue;
                    List secondList = (List) this.secondValue;
                    h1.q_2 composer = (h1.q_2) first;
                    ((Integer) second).getClass();
                    // Both branches pass the fixed value 3073 to g3_2.d rather than a stored mask.
                    int flags = g3_2.d(3073);
                    PrecipitationComposables.PrecipitationSection(text, firstList, secondList, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GoBackAction goBackAction = (GoBackAction) this.firstValue;
                    NavigateToLocationAction navigateToLocationAction = (NavigateToLocationAction) this.secondValue;
                    h1.q_2 composer = (h1.q_2) first;
                    ((Integer) second).getClass();
                    int flags = g3_2.d(3073);
                    RatingScreenKt.RatingContent(text, goBackAction, navigateToLocationAction, modifier, composer, flags, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
