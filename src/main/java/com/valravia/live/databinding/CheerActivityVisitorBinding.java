/*
 * Binds the cheer_activity_visitor layout, giving typed access to an ImageView, a plain View, a
 * Material TabLayout and a ViewPager under a LinearLayout root. bind fills them in a fixed order
 * and throws on the first absent one. inflate inflates the layout and then calls bind. This class
 * does not connect the TabLayout to the ViewPager; it only holds the views.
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

public final class CheerActivityVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  /**
   * TabLayout comes from the Material Components library and ViewPager from androidx; both are
   * only found by id here.
   */
  @NonNull
  public final TabLayout visitorTab;

  @NonNull
  public final ViewPager visitorViewPager;

  private CheerActivityVisitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull View statusBarView, @NonNull TabLayout visitorTab,
      @NonNull ViewPager visitorViewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.visitorTab = visitorTab;
    this.visitorViewPager = visitorViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so root is the layout root; when the caller asks to
    // attach, addView does it and parent must be non-null.
    View root = inflater.inflate(R.layout.cheer_activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerActivityVisitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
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

      id = R.id.visitor_tab;
      // findChildViewById is generic and the result is cast to the variable's type, so a view with
      // this id that is not a TabLayout causes a ClassCastException rather than a null.
      TabLayout visitorTab = ViewBindings.findChildViewById(rootView, id);
      if (visitorTab == null) {
        break missingId;
      }

      id = R.id.visitor_view_pager;
      ViewPager visitorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (visitorViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new CheerActivityVisitorBinding((LinearLayout) rootView, ivBack, statusBarView,
          visitorTab, visitorViewPager);
    }
    // Uses the id left by the last lookup, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
