/*
 * Supplies the offline map storage location on demand: each call fetches the owner's repository
 * through get() and asks it to resolve the location.
 */
package app.offline.maps;

import kotlin.jvm.functions.Function0;

public final class CacheAccessor implements Function0 {
    public final TileStorage owner;

    public CacheAccessor(TileStorage receiver) {
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        return this.owner.offlineMapRepository.get().resolveStorageLocation();
    }
}
