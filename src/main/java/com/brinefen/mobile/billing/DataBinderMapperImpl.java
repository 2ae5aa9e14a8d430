/*
 * Resolves data-binding requests for the billing layouts: a layout resource id is turned into a
 * small local number, the view's tag is checked against the one tag that layout carries, and the
 * matching generated binding class is built. getLayoutId goes the other way, from a tag string to
 * the resource id, and collectDependencies names the mappers for layouts of other modules.
 * Requests for layouts not in the tables, and every multi-view request, give null.
 */
package com.brinefen.mobile.billing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BillingActivityBindingImpl;
import bindings.BillingFeatureBindingImpl;
import bindings.BillingFragmentBindingImpl;
import bindings.BillingItemMountainsBindingImpl;
import bindings.BillingPurchaseItemBindingImpl;
import bindings.BillingPurchaseItemPerMonthBindingImpl;
import bindings.ButtonRoundWithRippleBindingImpl;
import bindings.ButtonSlightRoundWithRippleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layouts.BillingLayout;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as not one of these layouts.
   */
  private static final int LAYOUT_BILLINGACTIVITY = 1;

  private static final int LAYOUT_BILLINGFEATURE = 2;

  private static final int LAYOUT_BILLINGFRAGMENT = 3;

  private static final int LAYOUT_BILLINGITEMMOUNTAINS = 4;

  private static final int LAYOUT_BILLINGPURCHASEITEM = 5;

  private static final int LAYOUT_BILLINGPURCHASEITEMPERMONTH = 6;

  private static final int LAYOUT_BUTTONROUNDWITHRIPPLE = 7;

  private static final int LAYOUT_BUTTONSLIGHTROUNDWITHRIPPLE = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Filled once when the class loads; each of the eight billing layouts maps to its own local
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.billing_activity, LAYOUT_BILLINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.billing_feature, LAYOUT_BILLINGFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.billing_fragment, LAYOUT_BILLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.billing_item_mountains, LAYOUT_BILLINGITEMMOUNTAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.billing_purchase_item, LAYOUT_BILLINGPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.billing_purchase_item_per_month, LAYOUT_BILLINGPURCHASEITEMPERMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.button_round_with_ripple, LAYOUT_BUTTONROUNDWITHRIPPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BillingLayout.button_slight_round_with_ripple, LAYOUT_BUTTONSLIGHTROUNDWITHRIPPLE);
  }

  /**
   * A nested holder class, so the tag map is built only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each tag is the layout name under "layout/" with the suffix "_0"; getDataBinder compares
      // against the same strings, so both places must change together.
      sKeys.put("layout/billing_activity_0", BillingLayout.billing_activity);
      sKeys.put("layout/billing_feature_0", BillingLayout.billing_feature);
      sKeys.put("layout/billing_fragment_0", BillingLayout.billing_fragment);
      sKeys.put("layout/billing_item_mountains_0", BillingLayout.billing_item_mountains);
      sKeys.put("layout/billing_purchase_item_0", BillingLayout.billing_purchase_item);
      sKeys.put("layout/billing_purchase_item_per_month_0", BillingLayout.billing_purchase_item_per_month);
      sKeys.put("layout/button_round_with_ripple_0", BillingLayout.button_round_with_ripple);
      sKeys.put("layout/button_slight_round_with_ripple_0", BillingLayout.button_slight_round_with_ripple);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new brinefen.util.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.foundation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: BillingLayout.billing_feature gives 2 and leads to LAYOUT_BILLINGFEATURE below; an
    // id not in the table gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout's view without a tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BILLINGACTIVITY: {
          // Calling equals on the constant accepts a tag of any type; a tag such as
          // "layout/billing_activity_1", or a non-String object, fails and leads to
          // IllegalArgumentException.
          if ("layout/billing_activity_0".equals(tag)) {
            return new BillingActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for billing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGFEATURE: {
          if ("layout/billing_feature_0".equals(tag)) {
            return new BillingFeatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for billing_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGFRAGMENT: {
          if ("layout/billing_fragment_0".equals(tag)) {
            return new BillingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for billing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGITEMMOUNTAINS: {
          if ("layout/billing_item_mountains_0".equals(tag)) {
            return new BillingItemMountainsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for billing_item_mountains is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGPURCHASEITEM: {
          if ("layout/billing_purchase_item_0".equals(tag)) {
            return new BillingPurchaseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for billing_purchase_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGPURCHASEITEMPERMONTH: {
          if ("layout/billing_purchase_item_per_month_0".equals(tag)) {
            return new BillingPurchaseItemPerMonthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for billing_purchase_item_per_month is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONROUNDWITHRIPPLE: {
          if ("layout/button_round_with_ripple_0".equals(tag)) {
            return new ButtonRoundWithRippleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_round_with_ripple is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSLIGHTROUNDWITHRIPPLE: {
          if ("layout/button_slight_round_with_ripple_0".equals(tag)) {
            return new ButtonSlightRoundWithRippleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_slight_round_with_ripple is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, since every matched case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays give null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even with a tag present the method returns null
      // for these layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/billing_fragment_0" gives BillingLayout.billing_fragment; an unknown tag
    // gives 0, as null does above.
    return tmpVal == null ? 0 : tmpVal;
  }
}
