package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines the injection entry points that the main component must expose.
 */
public abstract class MainInjectionBase implements WeatherInjector,
		GeneratedComponent {
}
