/*
 * Holds typed references to the views of the cheerful_svip_my_fragment layout, so callers reach
 * each child through a public field instead of looking it up by ID. Both inflate methods create
 * the layout and hand its root to bind, which can also be called on a view inflated elsewhere.
 * bind looks up all nine children in a fixed order and throws on the first one it cannot find, so
 * every instance that exists has each field set. The root must be a ConstraintLayout, because bind
 * casts it before building the object.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_svip.widget.Cheerful_SvipInfoCardView;
import com.valravia.live.R;

public final class CheerfulSvipMyFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, as ViewBinding requires; it is the same object bind
   * received, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this ID is not a Cheerful_SvipInfoCardView, the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Cheerful_SvipInfoCardView infoCard;

  @NonNull
  public final RelativeLayout overviewLayout;

  @NonNull
  public final TextView overviewNum;

  @NonNull
  public final RelativeLayout rlVirtual;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView virtualIcon;

  @NonNull
  public final TextView virtualTv;

  private CheerfulSvipMyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Cheerful_SvipInfoCardView infoCard, @NonNull RelativeLayout overviewLayout,
      @NonNull TextView overviewNum, @NonNull RelativeLayout rlVirtual, @NonNull RecyclerView rv,
      @NonNull TextView tvTime, @NonNull View viewDivider, @NonNull ImageView virtualIcon,
      @NonNull TextView virtualTv) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.overviewLayout = overviewLayout;
    this.overviewNum = overviewNum;
    this.rlVirtual = rlVirtual;
    this.rv = rv;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
    this.virtualIcon = virtualIcon;
    this.virtualTv = virtualTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the returned view is the
    // layout's own root rather than the parent; a given parent still supplies layout params for
    // it.
    View root = inflater.inflate(R.layout.cheerful_svip_my_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipMyFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A full pass returns from inside the block, so the code after it runs only after a break; if
    // several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.info_card;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup, which makes bind fail on info_card first.
      Cheerful_SvipInfoCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      RelativeLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.overview_num;
      TextView overviewNum = ViewBindings.findChildViewById(rootView, id);
      if (overviewNum == null) {
        break missingId;
      }

      id = R.id.rl_virtual;
      RelativeLayout rlVirtual = ViewBindings.findChildViewById(rootView, id);
      if (rlVirtual == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.virtual_icon;
      ImageView virtualIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualIcon == null) {
        break missingId;
      }

      id = R.id.virtual_tv;
      TextView virtualTv = ViewBindings.findChildViewById(rootView, id);
      if (virtualTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException
      // here, after all nine lookups have succeeded.
      return new CheerfulSvipMyFragmentBinding((ConstraintLayout) rootView, infoCard, overviewLayout,
          overviewNum, rlVirtual, rv, tvTime, viewDivider, virtualIcon, virtualTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind; for a missing tv_time
    // the message ends in id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
