/*
 * Replays a PaywallScreenKt.PaywallScreen call with a stored perk, plan, click callback, content,
 * modifier and enabled switch, using the composer passed to invoke and ignoring its integer
 * argument. Unlike PaywallPerkContent, it carries its own modifier.
 */
package paywall;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import h1.g3_2;

import app.weather.time.IapTrackingOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallPerkUpdater implements Function2<h1.q_2, Integer, Unit> {
    @Override
    public Unit invoke(h1.q_2 composer, Integer integer) {
        // Only r is altered: with its lowest bit set it goes through g3_2.d, so r = 0 enters as 1.
        // changedFlags is handed over as the final argument unchanged.
        int updatedFlags = g3_2.d(this.r | 1);

        PaywallScreenKt.PaywallScreen(this.perk, this.plan, this.onClick, this.content, this.modifier, this.enabled, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }

    public final PaywallPerk perk;
    public final IapTrackingOptions plan;
    public final Function0<Unit> onClick;
    public final ps.n_2 content;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final int r;
    public final int changedFlags;

    public PaywallPerkUpdater(PaywallPerk perk, IapTrackingOptions plan, Function0<Unit> onClick, ps.n_2 content, v1.j_2 modifier, boolean enabled, int r, int changedFlags) {
        this.perk = perk;
        this.plan = plan;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.r = r;
        this.changedFlags = changedFlags;
    }
}
