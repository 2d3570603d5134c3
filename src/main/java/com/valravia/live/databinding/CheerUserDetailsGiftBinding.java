/*
 * Wraps a view tree inflated from the cheer_user_details_gift layout, whose root is a
 * LinearLayout. It holds seven child views: an ImageView, two nested LinearLayouts, an
 * AppCompatTextView, two TextViews and a RecyclerView. Both inflate overloads end in bind, which
 * resolves each child by id under the root in a fixed order. A missing child stops the lookups and
 * raises a NullPointerException carrying that child's resource name; otherwise the private
 * constructor stores every reference.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerUserDetailsGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHideTag;

  @NonNull
  public final LinearLayout llHideGift;

  @NonNull
  public final LinearLayout llMyHide;

  /**
   * Declared as AppCompatTextView, so the view under tag_level_tv must be that class or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tagLevelTv;

  @NonNull
  public final TextView tvHideDesc;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView userDetailsGiftRv;

  /**
   * Private, so bind is the only way to get an instance, and every field arrives already checked
   * for null.
   */
  private CheerUserDetailsGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHideTag,
      @NonNull LinearLayout llHideGift, @NonNull LinearLayout llMyHide,
      @NonNull AppCompatTextView tagLevelTv, @NonNull TextView tvHideDesc,
      @NonNull TextView tvNoData, @NonNull RecyclerView userDetailsGiftRv) {
    this.rootView = rootView;
    this.ivHideTag = ivHideTag;
    this.llHideGift = llHideGift;
    this.llMyHide = llMyHide;
    this.tagLevelTv = tagLevelTv;
    this.tvHideDesc = tvHideDesc;
    this.tvNoData = tvNoData;
    this.userDetailsGiftRv = userDetailsGiftRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserDetailsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserDetailsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is left to addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_user_details_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserDetailsGiftBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // The order is iv_hide_tag, ll_hide_gift, ll_my_hide, tag_level_tv, tv_hide_desc, tv_no_data,
    // user_details_gift_rv. If tv_no_data is absent, the first five lookups succeed, id stays at
    // tv_no_data, and the RecyclerView is never searched for.
    missingId: {
      id = R.id.iv_hide_tag;
      ImageView ivHideTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHideTag == null) {
        break missingId;
      }

      id = R.id.ll_hide_gift;
      LinearLayout llHideGift = ViewBindings.findChildViewById(rootView, id);
      if (llHideGift == null) {
        break missingId;
      }

      id = R.id.ll_my_hide;
      LinearLayout llMyHide = ViewBindings.findChildViewById(rootView, id);
      if (llMyHide == null) {
        break missingId;
      }

      id = R.id.tag_level_tv;
      AppCompatTextView tagLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (tagLevelTv == null) {
        break missingId;
      }

      id = R.id.tv_hide_desc;
      TextView tvHideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.user_details_gift_rv;
      RecyclerView userDetailsGiftRv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsGiftRv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout. This cast runs only
      // after all seven lookups succeed.
      return new CheerUserDetailsGiftBinding((LinearLayout) rootView, ivHideTag, llHideGift,
          llMyHide, tagLevelTv, tvHideDesc, tvNoData, userDetailsGiftRv);
    }
    // Turns the stored id into a package:type/name string, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
