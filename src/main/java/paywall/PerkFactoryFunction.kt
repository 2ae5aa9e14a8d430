/*
 * Function object that builds a PaywallViewModel by passing the stored perk and source to the
 * given factory's create.
 */
package paywall

import com.brinefen.shared.billing.ui.data.PaywallPerk
import model.PaywallSource

class PerkFactoryFunction(
    private val perk: PaywallPerk,
    private val perkContext: PaywallSource,
) : (PaywallViewModel.Factory) -> PaywallViewModel {
    override fun invoke(factory: PaywallViewModel.Factory): PaywallViewModel = factory.create(perk, perkContext)
}
