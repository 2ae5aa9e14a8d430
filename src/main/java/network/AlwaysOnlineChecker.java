/*
 * A ConnectivityChecker that reports online on every call without querying the network.
 */
package network;

import coil3.network.ConnectivityChecker;

public final class AlwaysOnlineChecker
implements ConnectivityChecker
{
    @Override
    public final boolean isOnline()
    {
        return true;
    }
}
