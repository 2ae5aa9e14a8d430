/*
 * No-argument callback that, when invoked, reads the target URL from the captured
 * AdvertisementImage through getTargetUrl and opens it with the captured Compose UriHandler, then
 * returns Unit. The URL is fetched on each call rather than at construction.
 */
package advertisement.ui;

import advertisement.AdvertisementImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.UriHandler;

public final class SubmitActionLambda implements Function0 {
    public final UriHandler $provider;
    public final AdvertisementImage $this_runTimeout;

    public SubmitActionLambda(UriHandler handler, AdvertisementImage advertisementDataBanner) {
        this.$provider = handler;
        this.$this_runTimeout = advertisementDataBanner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String targetUrl = this.$this_runTimeout.getTargetUrl();
        this.$provider.openUri(targetUrl);
        return Unit.INSTANCE;
    }
}
