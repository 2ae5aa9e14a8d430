/*
 * Forwards the captured Advertisement, y3_2, content function and Modifier, plus the given
 * Composer, to AdvertisementInterstitialKt.renderAdvertisement, returning Unit. The generic invoke
 * casts its two arguments to Composer and Number, so any other types raise ClassCastException.
 */
package advertisement.ui;

import advertisement.Advertisement;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

import w2.y3_2;

public final class DetailScreenLambdaC implements Function2 {
    public final int $$changed;
    public final Modifier $config;
    public final Function1 $content;
    public final y3_2 $uriHandler;
    public final Advertisement $viewModel;

    public DetailScreenLambdaC(Advertisement advertisement, y3_2 uriHandler, Function1 function1, Modifier modifier, int i) {
        this.$viewModel = advertisement;
        this.$uriHandler = uriHandler;
        this.$content = function1;
        this.$config = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The final argument comes from the captured $$changed with bit 0 forced on, e.g. 8
        // becomes 9, and passed through g3_2.d; the incoming i is not consulted.
        AdvertisementInterstitialKt.renderAdvertisement(this.$viewModel, this.$uriHandler, this.$content, this.$config, composer, g3_2.d(this.$$changed | 1));
    }
}
