/*
 * Packages unregistering a PackageChangeReceiver from its owner's context as a no-argument Kotlin
 * function returning Unit.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterReceiverAction implements Function0 {
    public final IsAppInstalledProvider owner;
    public final PackageChangeReceiver receiver;

    public UnregisterReceiverAction(IsAppInstalledProvider isAppInstalledProvider, PackageChangeReceiver packageChangeReceiver) {
        this.owner = isAppInstalledProvider;
        this.receiver = packageChangeReceiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner and the receiver are both fixed at construction, so each invoke unregisters
        // the same receiver.
        this.owner.getContext().unregisterReceiver(this.receiver);
        return Unit.INSTANCE;
    }
}
