/*
 * The constructor looks up the text and button views and wraps the included toolbar, and
 * setPurchaseInfo stores a PurchaseInfo and at once copies its texts and buyable flag onto the
 * views. Everything is bound synchronously, so there is never a pending binding.
 */
package v5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinefen.mobile.weather.R;

import s5.PurchaseInfo;

/**
 * Binding of the upgrade screen (layout activity_popup_upgrade_pro_new): the toolbar, the call to
 * action, the list of what pro brings and the buy button, shown as the purchase info says.
 */
public class UpgradeProNewBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView callToAction;
    @NonNull
    public final TextView items;
    @NonNull
    public final View buyButton;

    /**
     * Null until setPurchaseInfo is called; while it is null, executeBindings and invalidateAll do
     * nothing.
     */
    private PurchaseInfo purchaseInfo;

    public UpgradeProNewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The toolbar gets its own binding over the include's root; this class never sets its
        // options, so callers reach it through this field.
        toolbar = new ToolbarBinding(component, root.findViewById(R.id.toolbar));
        callToAction = root.findViewById(R.id.callToAction);
        items = root.findViewById(R.id.items);
        buyButton = root.findViewById(R.id.buyButton);
    }

    public void setPurchaseInfo(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        if (purchaseInfo == null) {
            return;
        }
        callToAction.setText(purchaseInfo.getCallToAction());
        items.setText(purchaseInfo.getItems());
        // A purchase that is not buyable hides the buy button with GONE, so the button takes no
        // space.
        buyButton.setVisibility(purchaseInfo.getBuyable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
