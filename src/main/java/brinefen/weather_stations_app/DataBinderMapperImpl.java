/*
 * Turns a layout id and its inflated view into a binding object, and maps tag strings back to
 * layout ids. b looks the id up in a sparse array and requires the root view's tag. Only for the
 * single registered layout with a matching tag does it build a RowWeatherstationBinding. c checks
 * the first view's tag, then either throws or returns null. a lists four further mappers from
 * other packages.
 */
package brinefen.weather_stations_app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layouts.LayoutIds;

import bindings.RowWeatherstationBinding;

public class DataBinderMapperImpl extends d_2 {

  private static final int LAYOUT_ROWWEATHERSTATION = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  /**
   * Holder class: its map is filled only when the class is first used, which happens on the first
   * lookup in d.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_weatherstation_0", LayoutIds.row_weatherstation);
    }
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_weatherstation, LAYOUT_ROWWEATHERSTATION);
  }

  @Override
  public ViewDataBinding b(e_2 component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any unregistered layout id fails the > 0
    // test and b returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWWEATHERSTATION: {
          // The tag must equal this exact string; a view with any other tag gets
          // IllegalArgumentException, not null.
          if ("layout/row_weatherstation_0".equals(tag)) {
            return new RowWeatherstationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weatherstation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(e_2 component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int d(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<d_2> a() {
    ArrayList<d_2> result = new ArrayList<d_2>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new brinefen.util.DataBinderMapperImpl());
    result.add(new brinefen.weather_common.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.foundation.DataBinderMapperImpl());
    return result;
  }
}
