/*
 * Function0 whose classId selects the result. With 0 it returns PreferenceItems.preferenceItemO().
 * Any other value returns NoUserUUID.INSTANCE, the object that this variant supplies in place of a
 * user UUID.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.jvm.functions.Function0;

import model.NoUserUUID;

public final class PreferenceItemOProvider implements Function0 {
    public final int classId;

    public PreferenceItemOProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemO();
            default:
                NoUserUUID noUserUUID = NoUserUUID.INSTANCE;
                return noUserUUID;
        }
    }
}
