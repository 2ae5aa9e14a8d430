/*
 * Holds three fixed composable contents selected by variant. Variant 0 calls p3_2.b with
 * z0.i_2.a(), variant 1 shows se_2.b text from the title_temperature string resource, and variant
 * 2 shows a PaywallScreen for the NO_ADS perk with settings tracking options. Each content first
 * checks the flags through composer.D and calls composer.y() instead when that check fails.
 */
package app.precipitation2;

import app.weather.time.IapTrackingOptions;

import app.ui.common.p3_2;
import app.ui.common.se_2;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import paywall.NoOpAction;
import paywall.PaywallScreenKt;
import paywall.PaywallStringPairLambda;

import weather.model.NavigationItem;
import weather.model.PremiumFeature;

public final class ScreenContentLambda implements Function2 {
    public final int variant;

    public ScreenContentLambda(int i) {
        this.variant = i;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                h1.q_2 composer = (h1.q_2) p1;
                int changed = (Integer) p2;
                // Skips the content when nothing has changed
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    p3_2.b(z0.i_2.a(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            case 1:
                h1.q_2 composer2 = (h1.q_2) p1;
                int changed2 = (Integer) p2;
                if (composer2.D(changed2 & 1, (changed2 & 3) != 2)) {
                    se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_temperature, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
            case 2:
                h1.q_2 composer3 = (h1.q_2) p1;
                int changed3 = (Integer) p2;
                if (composer3.D(changed3 & 1, (changed3 & 3) != 2)) {
                    PaywallPerk paywallPerk = PaywallPerk.NO_ADS;
                    IapTrackingOptions iapTrackingOptions = new IapTrackingOptions(PremiumFeature.NONE, NavigationItem.SETTINGS);
                    // Reads the next slot; a new action is made and stored with F only when the
                    // read returns the empty marker h1.q_2.a_2.a.
                    Object rememberedAction = composer3.g();
                    Object empty = h1.q_2.a_2.a;
                    if (rememberedAction == empty) {
                        // This NoOpAction is the imported paywall.NoOpAction, because a
                        // single-type import takes precedence over the class of the same name in
                        // this package.
                        rememberedAction = new NoOpAction();
                        composer3.F(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    // A second slot read follows the first in a fixed order and holds the
                    // PaywallStringPairLambda that is later cast to ps.n_2.
                    Object rememberedLambda = composer3.g();
                    if (rememberedLambda == empty) {
                        rememberedLambda = new PaywallStringPairLambda(3, null);
                        composer3.F(rememberedLambda);
                    }

                    PaywallScreenKt.PaywallScreen(paywallPerk, iapTrackingOptions, action, (ps.n_2) rememberedLambda, null, false, composer3, 390, 48);
                } else {
                    composer3.y();
                }
                return Unit.INSTANCE;
            default:
                // Unknown variants draw nothing and return the second argument as the result.
                return p2;
        }
    }
}
