/*
 * Keeps the arguments of one PaywallScreenKt.PaywallScreen call and replays them with the composer
 * passed to invoke. The modifier is not stored; each call passes v1.j_2.a_2.b in that position,
 * and highlighted goes where PaywallPerkUpdater passes enabled.
 */
package paywall;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import h1.g3_2;

import app.weather.time.IapTrackingOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallPerkContent implements Function2<h1.q_2, Integer, Unit> {
    @Override
    public Unit invoke(h1.q_2 composer, Integer integer) {
        // r is the word that gets its lowest bit set before g3_2.d, so 8 becomes 9; flags is
        // passed last as stored.
        int updatedFlags = g3_2.d(this.r | 1);

        PaywallScreenKt.PaywallScreen(this.perk, this.plan, this.onClick, this.content, v1.j_2.a_2.b, this.highlighted,
                composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }

    public final PaywallPerk perk;
    public final IapTrackingOptions plan;
    public final Function0<Unit> onClick;
    public final ps.n_2 content;
    public final boolean highlighted;
    public final int r;
    public final int flags;

    public PaywallPerkContent(PaywallPerk perk, IapTrackingOptions plan, Function0<Unit> onClick, ps.n_2 content, boolean highlighted, int r, int flags) {
        this.perk = perk;
        this.plan = plan;
        this.onClick = onClick;
        this.content = content;
        this.highlighted = highlighted;
        this.r = r;
        this.flags = flags;
    }
}
