/*
 * Turns an inflated view into its binding object for six known layouts. A layout resource id is
 * first translated through a static lookup table into a small local constant. A switch on that
 * constant then checks the view's tag against the exact expected string before building the
 * matching binding class. Ids missing from the table give null. A second method returns two
 * further mapper objects from other packages, built fresh on each call.
 */
package com.brinefen.shared.authentication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinefen.mobile.weather.R;

import i4.b_2;
import i4.f_2;

import java.util.ArrayList;
import java.util.List;

import wd.FragmentLoginBinding;
import wd.FragmentMyProfileEditNameDialogBinding;
import wd.FragmentRegisterAccountBinding;
import wd.FragmentRegisterStartBinding;
import wd.FragmentStartBinding;
import wd.ViewUserProfileBinding;

public class DataBinderMapperImpl extends b_2 {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  private static final int LAYOUT_FRAGMENTMYPROFILEEDITNAMEDIALOG = 2;

  private static final int LAYOUT_FRAGMENTREGISTERACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTREGISTERSTART = 4;

  private static final int LAYOUT_FRAGMENTSTART = 5;

  private static final int LAYOUT_VIEWUSERPROFILE = 6;

  /**
   * The initial capacity of 6 matches the six entries put in the static block below; adding a
   * layout means adding a constant, an entry and a switch case together.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_edit_name_dialog, LAYOUT_FRAGMENTMYPROFILEEDITNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_account, LAYOUT_FRAGMENTREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_start, LAYOUT_FRAGMENTREGISTERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile, LAYOUT_VIEWUSERPROFILE);
  }

  @Override
  public final f_2 b(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table gives 0, the check below fails, and the method falls
    // through to return null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view is rejected before any per-layout check, because the tag is the only thing
      // that confirms which layout file the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          // Only this exact tag string is accepted; any other tag on a view inflated under this
          // layout id throws, and the message names the tag received.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILEEDITNAMEDIALOG: {
          if ("layout/fragment_my_profile_edit_name_dialog_0".equals(tag)) {
            return new FragmentMyProfileEditNameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_edit_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERACCOUNT: {
          if ("layout/fragment_register_account_0".equals(tag)) {
            return new FragmentRegisterAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTART: {
          if ("layout/fragment_register_start_0".equals(tag)) {
            return new FragmentRegisterStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERPROFILE: {
          if ("layout/view_user_profile_0".equals(tag)) {
            return new ViewUserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table; every known id either returns a binding or throws
    // above.
    return null;
  }

  @Override
  public final List<b_2> a() {
    // Capacity 2 fits the two mappers added below; each call builds a new list with new mapper
    // instances.
    ArrayList<b_2> result = new ArrayList<b_2>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.foundation.DataBinderMapperImpl());
    return result;
  }
}
