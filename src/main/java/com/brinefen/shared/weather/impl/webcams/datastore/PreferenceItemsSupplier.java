/*
 * Zero-argument function that returns the webcam lines item from PreferenceItems.INSTANCE each
 * time it is invoked.
 */
package com.brinefen.shared.weather.impl.webcams.datastore;

import kotlin.jvm.functions.Function0;

public final class PreferenceItemsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return PreferenceItems.INSTANCE.getWebcamLinesItem();
    }
}
