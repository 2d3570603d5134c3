/*
 * Binds the cheer_search_activity layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds the six required children, among them a TabLayout
 * and a ViewPager, and stores them with the root in a new holder. A missing id makes bind throw,
 * and the root must be a LinearLayout for the cast to succeed. The holder keeps no state besides
 * these final references, so one instance matches one inflated tree.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final EditText editSearchKey;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final TabLayout searchTabLayout;

  @NonNull
  public final ViewPager searchViewPager;

  /**
   * Declared as plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View statusBarView;

  private CheerSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView editClear,
      @NonNull EditText editSearchKey, @NonNull TextView searchCancel,
      @NonNull TabLayout searchTabLayout, @NonNull ViewPager searchViewPager,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.editClear = editClear;
    this.editSearchKey = editSearchKey;
    this.searchCancel = searchCancel;
    this.searchTabLayout = searchTabLayout;
    this.searchViewPager = searchViewPager;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; the public fields are found under it.
    return rootView;
  }

  @NonNull
  public static CheerSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns this layout's root rather than the
    // parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.cheer_search_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null; with edit_clear present but
    // edit_search_key absent, id ends as R.id.edit_search_key and the error names that view alone.
    missingId: {
      id = R.id.edit_clear;
      ImageView editClear = ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edit_search_key;
      EditText editSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (editSearchKey == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.search_view_pager;
      ViewPager searchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new CheerSearchActivityBinding((LinearLayout) rootView, editClear, editSearchKey,
          searchCancel, searchTabLayout, searchViewPager, statusBarView);
    }
    // Converts the id into its package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
