/*
 * Kotlin Function0 adapter; each invoke() delegates straight to PreferenceItems.preferenceItemF()
 * and returns that result.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.jvm.functions.Function0;

public final class PreferenceItemFProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PreferenceItems.preferenceItemF();
    }
}
