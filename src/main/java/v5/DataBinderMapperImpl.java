/*
 * Builds the matching binding class over an already inflated view for a given layout id, and maps
 * a root tag back to its layout id. Unknown layout ids give null and unknown tags give 0.
 */
package v5;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinefen.mobile.weather.R;

/**
 * Maps the layouts of the legacy screens to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_webview) {
            return new WebViewBinding(component, view);
        }
        if (layoutId == R.layout.activity_simple_list) {
            return new SimpleListBinding(component, view);
        }
        if (layoutId == R.layout.activity_popup_upgrade_pro_new) {
            return new UpgradeProNewBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An array of other than one root view yields null; a single root goes through the
        // per-view lookup above.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // the tag a bound layout's root carries: "layout/<name>_0"
        if ("layout/activity_popup_upgrade_pro_new_0".equals(tag)) {
            return R.layout.activity_popup_upgrade_pro_new;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variables are declared, so no BR id has a name here.
        return null;
    }
}
