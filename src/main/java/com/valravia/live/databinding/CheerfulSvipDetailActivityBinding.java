/*
 * Binds the cheerful_svip_detail_activity layout, a RelativeLayout root with a status bar view,
 * three image views (back, rule and setting), an SVIP preview effect view, a tab layout and a
 * ViewPager. A binding is created through one of the inflate overloads, or through bind on an
 * existing root. Either way, bind resolves all seven children in a fixed order and builds the
 * binding only when every one is found. The fields are final and set once, so a binding always
 * reflects the hierarchy it was bound to.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.cheerful_svip.CheerPreviewSVIPEffect;
import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerfulSvipDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatImageView svipClubBack;

  @NonNull
  public final CheerPreviewSVIPEffect svipEffect;

  @NonNull
  public final AppCompatImageView svipRule;

  @NonNull
  public final AppCompatImageView svipSetting;

  @NonNull
  public final TabLayout svipTab;

  @NonNull
  public final ViewPager topVp;

  private CheerfulSvipDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View statusBarView, @NonNull AppCompatImageView svipClubBack,
      @NonNull CheerPreviewSVIPEffect svipEffect, @NonNull AppCompatImageView svipRule,
      @NonNull AppCompatImageView svipSetting, @NonNull TabLayout svipTab,
      @NonNull ViewPager topVp) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.svipClubBack = svipClubBack;
    this.svipEffect = svipEffect;
    this.svipRule = svipRule;
    this.svipSetting = svipSetting;
    this.svipTab = svipTab;
    this.topVp = topVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_svip_detail_activity, parent, false);
    // attachToParent is applied by hand after inflation. With a null parent and true here, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, status_bar_view first and top_vp last. When several views
    // are missing, only the earliest in this order is reported: if svip_tab and top_vp are both
    // absent, the error names svip_tab.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svip_club_back;
      AppCompatImageView svipClubBack = ViewBindings.findChildViewById(rootView, id);
      if (svipClubBack == null) {
        break missingId;
      }

      id = R.id.svip_effect;
      CheerPreviewSVIPEffect svipEffect = ViewBindings.findChildViewById(rootView, id);
      if (svipEffect == null) {
        break missingId;
      }

      id = R.id.svip_rule;
      AppCompatImageView svipRule = ViewBindings.findChildViewById(rootView, id);
      if (svipRule == null) {
        break missingId;
      }

      id = R.id.svip_setting;
      AppCompatImageView svipSetting = ViewBindings.findChildViewById(rootView, id);
      if (svipSetting == null) {
        break missingId;
      }

      id = R.id.svip_tab;
      TabLayout svipTab = ViewBindings.findChildViewById(rootView, id);
      if (svipTab == null) {
        break missingId;
      }

      id = R.id.top_vp;
      ViewPager topVp = ViewBindings.findChildViewById(rootView, id);
      if (topVp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, even after all lookups have succeeded.
      return new CheerfulSvipDetailActivityBinding((RelativeLayout) rootView, statusBarView,
          svipClubBack, svipEffect, svipRule, svipSetting, svipTab, topVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
