/*
 * Function0 choosing by classId. With 0 it returns PreferenceItems.preferenceItemX(). Any other
 * value constructs a new AppSpacing on each invoke(), so separate calls never return the same
 * spacing instance.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import app.theme2.AppSpacing;

import kotlin.jvm.functions.Function0;

public final class PreferenceItemXProvider implements Function0 {
    public final int classId;

    public PreferenceItemXProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemX();
            default:
                return new AppSpacing();
        }
    }
}
