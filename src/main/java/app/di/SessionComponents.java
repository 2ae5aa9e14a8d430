package app.di;

/**
 * Pairs the application component with the activity component it was created from.
 */
public final class SessionComponents {
	public final AppComponent app;
	public final ActivityComponentImpl session;
	
	public SessionComponents(AppComponent app, ActivityComponentImpl session) {
		this.app = app;
		this.session = session;
	}
}
