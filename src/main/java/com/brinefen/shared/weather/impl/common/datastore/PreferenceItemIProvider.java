/*
 * Function0 that dispatches on classId. With 0 it returns PreferenceItems.preferenceItemI(), and
 * with 1 it returns Unit.INSTANCE.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import h1.b5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceItemIProvider implements Function0 {
    public final int classId;

    public PreferenceItemIProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemI();
            case 1:
                return Unit.INSTANCE;
            // Every other classId ends in a null result, so code that invokes that variant must
            // accept null as its return value.
            default:
                // The field is read, but its value is not used.
                b5_2 local = u1.l_2.a;
                return null;
        }
    }
}
