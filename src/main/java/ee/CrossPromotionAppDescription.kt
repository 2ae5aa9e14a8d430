/*
 * Describes another app to promote by its package name, name and icon resources, and store link,
 * and checks whether that app is installed. Equality and hashing both compare all four fields, so
 * two descriptions built from the same values count as the same.
 */
package ee

import android.content.Context

class CrossPromotionAppDescription(
    val packageName: String,
    val appNameRes: Int,
    val iconRes: Int,
    val playStoreUrl: String
) {
    /**
     * Any exception from the package lookup, such as the package not being found, is caught and
     * reported as not installed.
     */
    fun isInstalled(context: Context): Boolean {
        return runCatching { context.packageManager.getPackageInfo(packageName, 0) }.isSuccess
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CrossPromotionAppDescription) {
            return false
        } else if (this.appNameRes != other.appNameRes) {
            return false
        } else if (this.iconRes != other.iconRes) {
            return false
        } else if (this.packageName != other.packageName) {
            return false
        } else if (this.playStoreUrl != other.playStoreUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return ((this.appNameRes.hashCode() * 31 + this.iconRes.hashCode()) * 31 + this.packageName.hashCode()) * 31 +
            this.playStoreUrl.hashCode()
    }

    override fun toString(): String {
        return "CrossPromotionAppDescription(appNameRes=${this.appNameRes}, iconRes=${this.iconRes}, packageName=${this.packageName}, playStoreUrl=${this.playStoreUrl})"
    }
}
