/*
 * Gives typed access to the six child views of the cheer_batter_gift_layout layout plus its
 * LinearLayout root. Inflating builds the tree from the layout resource and hands it to bind. bind
 * searches for each child by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first missing id. The fields are final, so a binding
 * stays tied to the one view tree it was made from.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheer_BatterBgView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class CheerBatterGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Cheer_BatterBgView batterGiftBgView;

  @NonNull
  public final SVGAImageView batterGiftClickView;

  @NonNull
  public final SVGAImageView batterGiftDefView;

  @NonNull
  public final RelativeLayout batterLayout;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final RollingTextView userGold;

  private CheerBatterGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Cheer_BatterBgView batterGiftBgView, @NonNull SVGAImageView batterGiftClickView,
      @NonNull SVGAImageView batterGiftDefView, @NonNull RelativeLayout batterLayout,
      @NonNull LinearLayout goldLayout, @NonNull RollingTextView userGold) {
    this.rootView = rootView;
    this.batterGiftBgView = batterGiftBgView;
    this.batterGiftClickView = batterGiftClickView;
    this.batterGiftDefView = batterGiftDefView;
    this.batterLayout = batterLayout;
    this.goldLayout = goldLayout;
    this.userGold = userGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerBatterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerBatterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. The parent,
    // if any, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_batter_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerBatterGiftLayoutBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break this variable names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups stop at the first failure: if both batter_gift_bg_view and user_gold were absent,
      // only batter_gift_bg_view would be reported.
      id = R.id.batter_gift_bg_view;
      Cheer_BatterBgView batterGiftBgView = ViewBindings.findChildViewById(rootView, id);
      if (batterGiftBgView == null) {
        break missingId;
      }

      id = R.id.batter_gift_click_view;
      SVGAImageView batterGiftClickView = ViewBindings.findChildViewById(rootView, id);
      if (batterGiftClickView == null) {
        break missingId;
      }

      id = R.id.batter_gift_def_view;
      SVGAImageView batterGiftDefView = ViewBindings.findChildViewById(rootView, id);
      if (batterGiftDefView == null) {
        break missingId;
      }

      id = R.id.batter_layout;
      RelativeLayout batterLayout = ViewBindings.findChildViewById(rootView, id);
      if (batterLayout == null) {
        break missingId;
      }

      id = R.id.gold_layout;
      LinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.user_gold;
      RollingTextView userGold = ViewBindings.findChildViewById(rootView, id);
      if (userGold == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new CheerBatterGiftLayoutBinding((LinearLayout) rootView, batterGiftBgView,
          batterGiftClickView, batterGiftDefView, batterLayout, goldLayout, userGold);
    }
    // getResourceName yields the full package, type and entry name, giving a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
