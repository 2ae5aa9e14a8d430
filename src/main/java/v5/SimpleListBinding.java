/*
 * Binding for the single-fragment host screen: it only wraps the included toolbar in its own
 * binding, found by id under the root. It has no variables, so every binding hook is a no-op.
 */
package v5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinefen.mobile.weather.R;

/**
 * Binding of the screen that hosts one fragment (layout activity_simple_list): the toolbar.
 */
public class SimpleListBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;

    public SimpleListBinding(DataBindingComponent component, View root) {
        // The trailing 0 is the count of observed local fields; none are observed, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        toolbar = new ToolbarBinding(component, root.findViewById(R.id.toolbar));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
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
