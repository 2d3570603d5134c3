/*
 * Holds typed references to the LinearLayout root of the cheer_introduce_tab_item layout and its
 * two ImageView children, tab_icon and tab_icon_temp. Both inflate overloads inflate the layout
 * and delegate to bind, which resolves the children by id and throws if either is absent.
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

import com.valravia.live.R;

public final class CheerIntroduceTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ImageView tabIconTemp;

  /**
   * Reached only from bind, so both image views are known to be non-null here.
   */
  private CheerIntroduceTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull ImageView tabIconTemp) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabIconTemp = tabIconTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerIntroduceTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerIntroduceTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater uses parent only for layout params. The
    // root is added below when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_introduce_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerIntroduceTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_icon_temp;
      ImageView tabIconTemp = ViewBindings.findChildViewById(rootView, id);
      if (tabIconTemp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new CheerIntroduceTabItemBinding((LinearLayout) rootView, tabIcon, tabIconTemp);
    }
    // If tab_icon exists but tab_icon_temp does not, id ends as R.id.tab_icon_temp and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
