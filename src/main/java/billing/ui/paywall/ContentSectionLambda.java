/*
 * Passes g3_2.d(7), the given Composer, the captured List and the captured Modifier to
 * PaywallPerksKt.PaywallPerksList and returns Unit. The constructor's int is not stored, so every
 * instance passes the same 7.
 */
package billing.ui.paywall;

import h1.Composer;
import h1.g3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ContentSectionLambda implements Function2 {
    public final Modifier $trackOpenSections;
    public final List $title;

    public ContentSectionLambda(int i, List list, Modifier modifier) {
        this.$trackOpenSections = modifier;
        this.$title = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        PaywallPerksKt.PaywallPerksList(g3_2.d(7), composer, this.$title, this.$trackOpenSections);
    }
}
