/*
 * No-argument callback that, on each invocation, reads targetUrl from the captured ContentBanner
 * and hands it to the a method of the captured y3_2, then returns Unit.INSTANCE. The URL is read
 * at call time, not fixed at construction.
 */
package advertisement.ui;

import advertisement.AdvertisementImage.ContentBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import w2.y3_2;

public final class CopyTextActionLambda implements Function0 {
    public final y3_2 $clipboardManager;
    public final ContentBanner $this_runTimeout;

    public CopyTextActionLambda(y3_2 handler, ContentBanner advertisementDataBanner) {
        this.$clipboardManager = handler;
        this.$this_runTimeout = advertisementDataBanner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String targetUrl = this.$this_runTimeout.targetUrl;
        this.$clipboardManager.a(targetUrl);
        return Unit.INSTANCE;
    }
}
