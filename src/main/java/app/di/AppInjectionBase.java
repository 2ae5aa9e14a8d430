/*
 * Abstract base that gathers the activity-level entry points, such as the view model factory entry
 * points, MainActivityComponent and HeaderContent, into one generated component type; it declares
 * no members.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import app.weather.main.MainActivityComponent;
import app.widget.configuration.HeaderContent;

public abstract class AppInjectionBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, MainActivityComponent, HeaderContent, GeneratedComponent {
}
