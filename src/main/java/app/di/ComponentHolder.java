package app.di;

/**
 * Pairs the application component with one activity component.
 */
public final class ComponentHolder {
	public final AppComponent app;
	public final ActivityComponentImpl activity;
	
	public ComponentHolder(AppComponent app, ActivityComponentImpl activity) {
		this.app = app;
		this.activity = activity;
	}
}
