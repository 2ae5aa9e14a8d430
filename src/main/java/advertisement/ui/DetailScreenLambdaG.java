/*
 * Hands the captured Advertisement, y3_2, content function and Modifier, with the Composer it
 * receives, to AdvertisementInterstitialKt.renderAdvertisement and returns Unit. The generic
 * invoke casts to Composer and Number, throwing ClassCastException for other types.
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

public final class DetailScreenLambdaG implements Function2 {
    public final int $$changed;
    public final Modifier $config;
    public final Function1 $content;
    public final y3_2 $uriHandler;
    public final Advertisement $viewModel;

    public DetailScreenLambdaG(Advertisement advertisement, y3_2 uriHandler, Function1 function1, Modifier modifier, int i) {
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
        // The captured $$changed is ORed with 1, so 10 becomes 11 and 11 is unchanged, then passed
        // through g3_2.d; i is not used for it.
        AdvertisementInterstitialKt.renderAdvertisement(this.$viewModel, this.$uriHandler, this.$content, this.$config, composer, g3_2.d(this.$$changed | 1));
    }
}
