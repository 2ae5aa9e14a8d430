/*
 * Wraps a switching provider for the given id in DoubleCheck, so its value is created once and
 * then reused.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProviderFactory {
	public static Provider createProvider(AppComponent appComponent, int id) {
		return DoubleCheck.provider(new AppComponent.SwitchingProvider<>(appComponent, id));
	}
}
