package app.di;

/**
 * Holds the application component for code that needs only that scope.
 */
public final class AppComponentHolder {
	public final AppComponent app;
	
	public AppComponentHolder(AppComponent app) {
		this.app = app;
	}
}
