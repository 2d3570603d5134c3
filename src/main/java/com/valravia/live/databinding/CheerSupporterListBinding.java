/*
 * Inflates or binds the cheer_supporter_list layout, whose LinearLayout root is stored along with
 * four required children. The lookups run in the order iv_back, status_bar_view, supporter_tab,
 * supporter_view_pager, and the first one not found stops binding with a NullPointerException that
 * names its id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerSupporterListBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout supporterTab;

  @NonNull
  public final ViewPager supporterViewPager;

  /**
   * Reached only from bind after all four lookups succeeded, so every field it sets is non-null.
   */
  private CheerSupporterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull View statusBarView, @NonNull TabLayout supporterTab,
      @NonNull ViewPager supporterViewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.supporterTab = supporterTab;
    this.supporterViewPager = supporterViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSupporterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, and attaching is done afterwards with addView, so
   * the returned root is the layout's own root. parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static CheerSupporterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_supporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_back and status_bar_view are found but supporter_tab is missing, the break
   * leaves id at R.id.supporter_tab, and supporter_view_pager is never looked up.
   */
  @NonNull
  public static CheerSupporterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.supporter_tab;
      TabLayout supporterTab = ViewBindings.findChildViewById(rootView, id);
      if (supporterTab == null) {
        break missingId;
      }

      id = R.id.supporter_view_pager;
      ViewPager supporterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (supporterViewPager == null) {
        break missingId;
      }

      return new CheerSupporterListBinding((LinearLayout) rootView, ivBack, statusBarView,
          supporterTab, supporterViewPager);
    }
    // The full resource name gives a readable message in place of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
