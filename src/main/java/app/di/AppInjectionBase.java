package app.di;

import app.weather.main.MainActivityComponent;

/**
 * Combines the injection interfaces needed at application scope.
 */
public abstract class AppInjectionBase implements hg.d_2, MainActivityComponent, xl.g_2, ur.a_2, ur.e_2, yr.a_2 {
}
