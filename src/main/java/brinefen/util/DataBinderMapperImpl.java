/*
 * Resolves data-binding classes for this module's single layout. layoutIds turns a layout resource
 * id into a local index that getDataBinder switches on. The view's tag must match the expected
 * layout tag before a binding is built. getLayoutId does the reverse lookup from tag to resource
 * id, and collectDependencies adds the base adapters mapper so other layouts can be resolved
 * there.
 */
package brinefen.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utildatabinding.BottomSheetDialogAskBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds;

  static {
    SparseIntArray tempArray = new SparseIntArray(1);
    tempArray.put(utilresources.UtilLayouts.bottomSheetDialogAsk, 1);
    layoutIds = tempArray;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold, so any layout other than
    // bottomSheetDialogAsk skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag layout/bottom_sheet_dialog_ask_0 builds the binding; any other
          // non-null tag throws, and the message shows the tag received.
          if("layout/bottom_sheet_dialog_ask_0".equals(tag)) {
            return new BottomSheetDialogAskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_ask is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout this still demands a tag on the first view, but no multi-view binding
      // is built, so the result is null either way.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutLookup.idsByName.get(tag);
    // An unknown tag gives 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutLookup {
    static final HashMap<String, Integer> idsByName;
    static {
      HashMap<String, Integer> tmpVal = new HashMap<String, Integer>(1);
      // Uses the same tag string that getDataBinder checks, so the two lookups agree.
      tmpVal.put("layout/bottom_sheet_dialog_ask_0", utilresources.UtilLayouts.bottomSheetDialogAsk);
      idsByName = tmpVal;
    }
  }
}
