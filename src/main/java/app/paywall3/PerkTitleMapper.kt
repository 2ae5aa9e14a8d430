/*
 * Function object that maps a perk to its localized title through the given context's string
 * resources.
 */
package app.paywall3

import android.content.Context
import com.brinefen.shared.billing.ui.data.PaywallPerk

class PerkTitleMapper(private val context: Context) : (PaywallPerk) -> String {
    override fun invoke(perk: PaywallPerk): String {
        return context.getString(perk.titleRes)
    }
}
