/*
 * Holds the fixed descriptions of two apps offered for cross-promotion. Each pairs its string and
 * icon resource ids with its package name and a store link whose id matches that same package
 * name.
 */
package ee

import com.brinefen.mobile.weather.R

object CrossPromotionApps {
    val TOURS_APP: CrossPromotionAppDescription = CrossPromotionAppDescription(appNameRes = R.string.app_name_brinefen_tours, iconRes = R.drawable.icon_tours, packageName = "com.brinefen.tour", playStoreUrl = "https://play.google.com/store/apps/details?id=com.brinefen.tour")

    val SKI_APP: CrossPromotionAppDescription = CrossPromotionAppDescription(appNameRes = R.string.app_name_brinefen_ski, iconRes = R.drawable.icon_ski, packageName = "com.brinefen.mobile.android", playStoreUrl = "https://play.google.com/store/apps/details?id=com.brinefen.mobile.android")
}
