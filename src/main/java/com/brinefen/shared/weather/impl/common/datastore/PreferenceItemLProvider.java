/*
 * Function0 keyed by classId. With 0 it returns PreferenceItems.preferenceItemL(). Every other
 * value does nothing but return Unit.INSTANCE, the Kotlin equivalent of a void result.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceItemLProvider implements Function0 {
    public final int classId;

    public PreferenceItemLProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemL();
            default:
                return Unit.INSTANCE;
        }
    }
}
