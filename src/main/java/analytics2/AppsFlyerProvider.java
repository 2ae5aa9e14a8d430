/*
 * Supplies the AppsFlyerLib instance as a no-argument Kotlin function, calling getInstance on each
 * invoke.
 */
package analytics2;

import com.appsflyer.AppsFlyerLib;

import kotlin.jvm.functions.Function0;

public final class AppsFlyerProvider implements Function0<AppsFlyerLib> {
    @Override // kotlin.jvm.functions.Function0
    public final AppsFlyerLib invoke() {
        return AppsFlyerLib.getInstance();
    }
}
