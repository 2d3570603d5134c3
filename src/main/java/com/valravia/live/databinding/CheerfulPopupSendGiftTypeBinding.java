/*
 * Holds the views of the send gift type popup: a root LinearLayout, three nested LinearLayouts,
 * three ImageViews and three TextViews. inflate creates the layout and hands the root to bind,
 * which looks up each required view by id under the root. bind builds the binding only when all
 * nine views are found. If any lookup fails, it throws a NullPointerException naming the first
 * missing id, so callers get either a complete binding or an exception.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_popup_send_gift_type; its views are the ones its callers use.
 */
public final class CheerfulPopupSendGiftTypeBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the passed view to LinearLayout, so it must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllInParty;

  @NonNull
  public final ImageView ivAllOnMic;

  @NonNull
  public final ImageView ivOhter;

  @NonNull
  public final LinearLayout llAllInParty;

  @NonNull
  public final LinearLayout llAllOnMic;

  @NonNull
  public final LinearLayout llOhters;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private CheerfulPopupSendGiftTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllInParty, @NonNull ImageView ivAllOnMic, @NonNull ImageView ivOhter,
      @NonNull LinearLayout llAllInParty, @NonNull LinearLayout llAllOnMic,
      @NonNull LinearLayout llOhters, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.ivAllInParty = ivAllInParty;
    this.ivAllOnMic = ivAllOnMic;
    this.ivOhter = ivOhter;
    this.llAllInParty = llAllInParty;
    this.llAllOnMic = llAllOnMic;
    this.llOhters = llOhters;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulPopupSendGiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulPopupSendGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the new view rather than the
    // parent, which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.cheerful_popup_send_gift_type, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulPopupSendGiftTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw below.
    // Lookups run in order, so when several views are absent the first one listed is reported.
    missingId: {
      id = R.id.iv_all_in_party;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent.
      ImageView ivAllInParty = ViewBindings.findChildViewById(rootView, id);
      if (ivAllInParty == null) {
        break missingId;
      }

      id = R.id.iv_all_on_mic;
      ImageView ivAllOnMic = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOnMic == null) {
        break missingId;
      }

      id = R.id.ivOhter;
      ImageView ivOhter = ViewBindings.findChildViewById(rootView, id);
      if (ivOhter == null) {
        break missingId;
      }

      id = R.id.ll_all_in_party;
      LinearLayout llAllInParty = ViewBindings.findChildViewById(rootView, id);
      if (llAllInParty == null) {
        break missingId;
      }

      id = R.id.ll_all_on_mic;
      LinearLayout llAllOnMic = ViewBindings.findChildViewById(rootView, id);
      if (llAllOnMic == null) {
        break missingId;
      }

      id = R.id.llOhters;
      LinearLayout llOhters = ViewBindings.findChildViewById(rootView, id);
      if (llOhters == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new CheerfulPopupSendGiftTypeBinding((LinearLayout) rootView, ivAllInParty, ivAllOnMic,
          ivOhter, llAllInParty, llAllOnMic, llOhters, tvText1, tvText2, tvText3);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
