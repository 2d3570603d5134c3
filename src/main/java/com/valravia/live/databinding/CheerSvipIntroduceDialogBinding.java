/*
 * Inflates or binds the cheer_svip_introduce_dialog layout, with a ConstraintLayout root holding
 * an ImageView, a TabLayout and a ViewPager. bind finds introduce_bg, introduce_tab and
 * introduce_vp in that order, and the first missing one ends binding with a NullPointerException
 * that names its resource.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerSvipIntroduceDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introduceBg;

  @NonNull
  public final TabLayout introduceTab;

  @NonNull
  public final ViewPager introduceVp;

  /**
   * Reached only from bind once every lookup returned a view, so all three fields are non-null.
   */
  private CheerSvipIntroduceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView introduceBg, @NonNull TabLayout introduceTab,
      @NonNull ViewPager introduceVp) {
    this.rootView = rootView;
    this.introduceBg = introduceBg;
    this.introduceTab = introduceTab;
    this.introduceVp = introduceVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSvipIntroduceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false and attaching is done afterwards, so the returned root is
   * the dialog layout's own root, not parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CheerSvipIntroduceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_svip_introduce_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, when introduce_bg and introduce_tab are found but introduce_vp is not, id is left
   * at R.id.introduce_vp and the message names it.
   */
  @NonNull
  public static CheerSvipIntroduceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.introduce_bg;
      ImageView introduceBg = ViewBindings.findChildViewById(rootView, id);
      if (introduceBg == null) {
        break missingId;
      }

      id = R.id.introduce_tab;
      TabLayout introduceTab = ViewBindings.findChildViewById(rootView, id);
      if (introduceTab == null) {
        break missingId;
      }

      id = R.id.introduce_vp;
      ViewPager introduceVp = ViewBindings.findChildViewById(rootView, id);
      if (introduceVp == null) {
        break missingId;
      }

      return new CheerSvipIntroduceDialogBinding((ConstraintLayout) rootView, introduceBg,
          introduceTab, introduceVp);
    }
    // Only reachable by a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
