/*
 * Injection entry point that fills a MainActivity's injected members.
 */
package app.weather.main;

import com.brinefen.weather.ui.main.MainActivity;

public interface MainActivityComponent {
    void inject(MainActivity mainActivity);
}
