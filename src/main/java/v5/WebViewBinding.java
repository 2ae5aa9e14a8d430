/*
 * Binding for the web page screen: it wraps the included toolbar and exposes the web view, both
 * found by id under the root. It has no variables, so the binding hooks do nothing and nothing is
 * ever pending.
 */
package v5;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinefen.mobile.weather.R;

/**
 * Binding of the web page screen (layout activity_webview): the toolbar and the web view.
 */
public class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView WebView;

    public WebViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = new ToolbarBinding(component, root.findViewById(R.id.toolbar));
        // The field is named like its type, so inside this class a bare WebView in an expression
        // means the field.
        WebView = root.findViewById(R.id.WebView);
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
