/*
 * Contract for reporting that an advertisement image was shown; the default implementation does
 * nothing.
 */
package app.advertisement2

import advertisement.AdvertisementImage

public interface AdvertisementTracker {
    public fun onAdvertisementImageShown(advertisementImage: AdvertisementImage, force: Boolean): Unit = Unit
}
