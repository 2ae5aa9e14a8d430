/*
 * Builds a fresh string preference item for the user identifier key, with an empty-string default,
 * on every invocation.
 */
package app.defaults;

import app.datastore.StringPreferenceItem;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.PreferencesKeys;

public final class UserUuidDefault implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StringPreferenceItem(PreferencesKeys.stringKey("key_user_uuid"), "");
    }
}
