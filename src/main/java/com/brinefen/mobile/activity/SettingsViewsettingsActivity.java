/*
 * Shows the view settings as a preference screen built from the preferences_view XML resource,
 * whose values the framework keeps in the default shared preferences.
 */
package com.brinefen.mobile.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.brinefen.mobile.weather.R;

public class SettingsViewsettingsActivity extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences_view);
	}

}
