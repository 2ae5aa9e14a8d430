/*
 * Builds the user agent string from fixed app name and version text plus the device's Build.MODEL,
 * Build.VERSION.RELEASE and SDK_INT, and wraps it in a UserAgentHolder. get builds a new holder on
 * each call.
 */
package app.di;

import android.os.Build;

import app.network.UserAgentHolder;

import dagger.internal.Factory;

public final class UserAgentProvider implements Factory<UserAgentHolder> {
	@Override
	public UserAgentHolder get() {
		return provideUserAgent();
	}

	public static UserAgentHolder provideUserAgent() {
		String model = Build.MODEL;
		String release = Build.VERSION.RELEASE;
		int sdkInt = Build.VERSION.SDK_INT;
		// Example result: "snowfield/Forecast Android 4.5.3(374) (Pixel 7; 14; 34)". Model and
		// release come from the device; characters outside printable ASCII are replaced with '?'.
		StringBuilder builder = new StringBuilder();
		builder.append("snowfield/Forecast Android ");
		builder.append("4.5.3");
		builder.append('(');
		builder.append(374);
		builder.append(") (");
		builder.append(asciiOnly(model));
		builder.append("; ");
		builder.append(asciiOnly(release));
		builder.append("; ");
		builder.append(sdkInt);
		builder.append(')');
		String userAgent = builder.toString();
		return new UserAgentHolder(userAgent);
	}

	/**
	 * Keeps characters from 32 (' ') through 126 ('~') and replaces each other character, such as
	 * a tab or an accented letter, with one '?', so the length is unchanged. A null input returns
	 * null, which append then writes as "null".
	 */
	private static String asciiOnly(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder result = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			result.append(c >= ' ' && c <= '~' ? c : '?');
		}
		return result.toString();
	}
}
