/*
 * Lazy factory whose kind picks what it builds. Kind 0 returns an object serializer for the
 * favorites graph route, backed by EmptyPayload. Any other kind returns a JSON preference item
 * that pairs a keyed preference with an advertisement serializer.
 */
package app.navigation;

import app.advertisement.AdvertisementKeys;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class FavoritesGraphFactory implements Function0 {
    public final int kind;

    public FavoritesGraphFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every nonzero kind takes the preference branch, not just 1.
        switch (this.kind) {
            case 0:
                return new kotlinx.serialization.internal.ObjectSerializer<>("com.brinefen.weather.ui.main.navigation.FavoritesGraph", EmptyPayload.INSTANCE, new Annotation[0]);
            default:
                l5.h_2.a_2 key = l5.k_2.d("com.brinefen.shared.advertisement.advertisement");
                advertisement.AdvertisementSerializer serializer = new advertisement.AdvertisementSerializer(0);
                return new AdvertisementKeys.JsonPreferenceItem(key, serializer);
        }
    }
}
