/*
 * The constructor looks up the toolbar's views under the given root, and setOptions stores a
 * ToolbarOptions and applies it at once. Binding runs synchronously in executeBindings, so nothing
 * is ever left pending.
 */
package v5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinefen.mobile.weather.R;

import t5.ToolbarOptions;

/**
 * Binding of the legacy toolbar (layout include_toolbar): its title, back and close buttons and
 * the secondary view, shown as its options say.
 */
public class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final View backButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View secondaryView;

    /**
     * Null until setOptions is called; while it is null, executeBindings leaves the views as the
     * layout inflated them.
     */
    private ToolbarOptions options;

    public ToolbarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.toolbar_title);
        backButton = root.findViewById(R.id.backButton);
        closeButton = root.findViewById(R.id.closeButton);
        secondaryView = root.findViewById(R.id.secondaryView);
        // Runs after every view field is assigned; options is still null at this point, so this
        // applies nothing.
        invalidateAll();
    }

    public void setOptions(ToolbarOptions options) {
        this.options = options;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        if (options == null) {
            return;
        }
        // Only the title and the back button follow the options; the other views keep their
        // inflated state.
        title.setText(options.getTitle());
        backButton.setVisibility(options.getShowBack() ? View.VISIBLE : View.GONE);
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
