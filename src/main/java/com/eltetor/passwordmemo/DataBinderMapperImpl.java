/*
 * Maps layout resource ids to the binding classes that wrap inflated views. getDataBinder first
 * turns a resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the exact expected string before building the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids into names through InnerBrLookup. Layouts outside the eight
 * listed here give null or 0, and collectDependencies names the androidx base-adapters mapper as a
 * further mapper.
 */
package com.eltetor.passwordmemo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltetor.passwordmemo.databinding.FragmentGroupListBindingImpl;
import com.eltetor.passwordmemo.databinding.FragmentInputPasswordBindingImpl;
import com.eltetor.passwordmemo.databinding.FragmentLoginBindingImpl;
import com.eltetor.passwordmemo.databinding.FragmentPasswordListBindingImpl;
import com.eltetor.passwordmemo.databinding.FragmentReferencePasswordBindingImpl;
import com.eltetor.passwordmemo.databinding.RowFooterBindingImpl;
import com.eltetor.passwordmemo.databinding.RowGroupBindingImpl;
import com.eltetor.passwordmemo.databinding.RowPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 8, never 0, because SparseIntArray.get returns 0 for a missing key,
   * so 0 can only mean the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTGROUPLIST = 1;

  private static final int LAYOUT_FRAGMENTINPUTPASSWORD = 2;

  private static final int LAYOUT_FRAGMENTLOGIN = 3;

  private static final int LAYOUT_FRAGMENTPASSWORDLIST = 4;

  private static final int LAYOUT_FRAGMENTREFERENCEPASSWORD = 5;

  private static final int LAYOUT_ROWFOOTER = 6;

  private static final int LAYOUT_ROWGROUP = 7;

  private static final int LAYOUT_ROWPASSWORD = 8;

  /**
   * Keyed by R.layout id with the local code as value; the capacity of 8 matches the eight entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_password, LAYOUT_FRAGMENTINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_list, LAYOUT_FRAGMENTPASSWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reference_password, LAYOUT_FRAGMENTREFERENCEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_footer, LAYOUT_ROWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group, LAYOUT_ROWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_password, LAYOUT_ROWPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_group gives 7 and reaches the row_group case, while any id not in the
    // table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGROUPLIST: {
          // The tag must equal this exact string; a known layout with any other tag throws rather
          // than falling back to null, and every case below follows the same rule.
          if ("layout/fragment_group_list_0".equals(tag)) {
            return new FragmentGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPASSWORD: {
          if ("layout/fragment_input_password_0".equals(tag)) {
            return new FragmentInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLIST: {
          if ("layout/fragment_password_list_0".equals(tag)) {
            return new FragmentPasswordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERENCEPASSWORD: {
          if ("layout/fragment_reference_password_0".equals(tag)) {
            return new FragmentReferencePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reference_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOOTER: {
          if ("layout/row_footer_0".equals(tag)) {
            return new RowFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUP: {
          if ("layout/row_group_0".equals(tag)) {
            return new RowGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPASSWORD: {
          if ("layout/row_password_0".equals(tag)) {
            return new RowPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the eight layouts in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; for a known layout only the first view's
    // tag is checked, and every path then ends in null.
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
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_footer_0" gives R.layout.row_footer; the null check comes first because
    // unboxing a missing Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0–6 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependent mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its table is built only when sKeys is first read, through
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // These keys and names must stay in step with the constants in BR, or ids will map to the
      // wrong names.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "groupEntity");
      sKeys.put(3, "groupListViewModel");
      sKeys.put(4, "loginViewModel");
      sKeys.put(5, "passwordEntity");
      sKeys.put(6, "passwordListViewModel");
    }
  }

  /**
   * Holds the same tag strings getDataBinder compares against, so a tag change there must be
   * repeated here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_group_list_0", com.eltetor.passwordmemo.R.layout.fragment_group_list);
      sKeys.put("layout/fragment_input_password_0", com.eltetor.passwordmemo.R.layout.fragment_input_password);
      sKeys.put("layout/fragment_login_0", com.eltetor.passwordmemo.R.layout.fragment_login);
      sKeys.put("layout/fragment_password_list_0", com.eltetor.passwordmemo.R.layout.fragment_password_list);
      sKeys.put("layout/fragment_reference_password_0", com.eltetor.passwordmemo.R.layout.fragment_reference_password);
      sKeys.put("layout/row_footer_0", com.eltetor.passwordmemo.R.layout.row_footer);
      sKeys.put("layout/row_group_0", com.eltetor.passwordmemo.R.layout.row_group);
      sKeys.put("layout/row_password_0", com.eltetor.passwordmemo.R.layout.row_password);
    }
  }
}
