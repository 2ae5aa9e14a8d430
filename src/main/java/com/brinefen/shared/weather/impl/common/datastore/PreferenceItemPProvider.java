/*
 * Function0 switching on classId. With 0 it returns PreferenceItems.preferenceItemP(). Any other
 * classId performs no work and returns Unit.INSTANCE, as a Kotlin lambda with no meaningful result
 * does.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceItemPProvider implements Function0 {
    public final int classId;

    public PreferenceItemPProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemP();
            default:
                return Unit.INSTANCE;
        }
    }
}
