package app.di;

public final class ProviderFactory {
	/**
	 * Each call wraps a new switching provider keyed by id; callers must keep the result to reuse
	 * it.
	 */
	public static zr.e_2 createProvider(AppComponent appComponent, int id) {
		return zr.b_2.a(new AppComponent.SwitchingProvider<>(appComponent, id));
	}
}
