/*
 * Binds the cheerful_svip_intro_fragment layout, a ConstraintLayout root with a colored level
 * text, a tab layout with a ViewPager, a tool bar view, a nested ConstraintLayout and a divider
 * view. The inflate overloads create the hierarchy and defer to bind, which fetches the six
 * children and stores them in final fields. getRoot returns the same root that was inflated or
 * passed in.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerfulSvipIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Cheerful_ColorTextView svipCurLevel;

  @NonNull
  public final TabLayout svipInfoTab;

  @NonNull
  public final ViewPager svipInfoVp;

  @NonNull
  public final View svipToolBar;

  /**
   * A ConstraintLayout child separate from the root, so it is looked up by ID, unlike rootView,
   * which comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout toolBarLayout;

  @NonNull
  public final View viewDivider;

  private CheerfulSvipIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cheerful_ColorTextView svipCurLevel, @NonNull TabLayout svipInfoTab,
      @NonNull ViewPager svipInfoVp, @NonNull View svipToolBar,
      @NonNull ConstraintLayout toolBarLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.svipCurLevel = svipCurLevel;
    this.svipInfoTab = svipInfoTab;
    this.svipInfoVp = svipInfoVp;
    this.svipToolBar = svipToolBar;
    this.toolBarLayout = toolBarLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root directly. Passing parent still lets it create fitting
    // layout params, and the attach below, when requested, needs parent to be non-null.
    View root = inflater.inflate(R.layout.cheerful_svip_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipIntroFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches the whole subtree under the root, so a view at any depth below
    // it, including inside tool_bar_layout, is found the same way as a direct child.
    missingId: {
      id = R.id.svip_cur_level;
      Cheerful_ColorTextView svipCurLevel = ViewBindings.findChildViewById(rootView, id);
      if (svipCurLevel == null) {
        break missingId;
      }

      id = R.id.svip_info_tab;
      TabLayout svipInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (svipInfoTab == null) {
        break missingId;
      }

      id = R.id.svip_info_vp;
      ViewPager svipInfoVp = ViewBindings.findChildViewById(rootView, id);
      if (svipInfoVp == null) {
        break missingId;
      }

      id = R.id.svip_tool_bar;
      View svipToolBar = ViewBindings.findChildViewById(rootView, id);
      if (svipToolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      ConstraintLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new CheerfulSvipIntroFragmentBinding((ConstraintLayout) rootView, svipCurLevel,
          svipInfoTab, svipInfoVp, svipToolBar, toolBarLayout, viewDivider);
    }
    // id holds the lookup that failed, for example R.id.view_divider when the first five are found
    // and the last is not. getResourceName maps it to the package-qualified resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
