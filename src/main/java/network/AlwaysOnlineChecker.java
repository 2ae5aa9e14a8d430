package network;

/**
 * Reports online on every call, with no network check.
 */
public final class AlwaysOnlineChecker
implements OnlineChecker
{
    @Override
    public final boolean isOnline()
    {
        return true;
    }
}
