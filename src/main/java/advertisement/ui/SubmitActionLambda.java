package advertisement.ui;

import advertisement.AdvertisementImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import w2.y3_2;

/**
 * Click action that hands the advertisement's target URL to the captured handler.
 */
public final class SubmitActionLambda implements Function0 {
    public final y3_2 $provider;
    public final AdvertisementImage $this_runTimeout;

    public SubmitActionLambda(y3_2 handler, AdvertisementImage advertisementDataBanner) {
        this.$provider = handler;
        this.$this_runTimeout = advertisementDataBanner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The URL is read when clicked, not at construction, so a later value of getTargetUrl is
        // the one used.
        String targetUrl = this.$this_runTimeout.getTargetUrl();
        this.$provider.a(targetUrl);
        return Unit.INSTANCE;
    }
}
