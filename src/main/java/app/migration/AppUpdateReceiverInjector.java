/*
 * Injection contract through which the application's generated component fills an
 * AppUpdateReceiver's dependencies.
 */
package app.migration;

import com.brinefen.mobile.weather.migration.AppUpdateReceiver;

public interface AppUpdateReceiverInjector {

    void inject(AppUpdateReceiver appUpdateReceiver);
}
