/*
 * Binds a card layout of thirteen required child views of mixed types, including custom text and
 * seek-bar widgets, inflated straight into a caller-supplied parent. inflate attaches the views
 * and passes the parent to bind, so the parent becomes the root returned by getRoot. bind resolves
 * every child in a fixed order and builds the binding only once all are found; otherwise it throws
 * an exception naming the first missing ID.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_svip.widget.UnTouchSeekBar;
import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerfulViewSvipInfoCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardContainCl;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView expiresTimeTv;

  @NonNull
  public final ImageView ivExpReserve;

  @NonNull
  public final LinearLayout reserveCl;

  @NonNull
  public final Cheerful_ColorTextView tvLevelUp;

  @NonNull
  public final TextView tvValidFor;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final Cheerful_ColorTextView userNameTv;

  @NonNull
  public final AppCompatTextView userNeedDesc;

  @NonNull
  public final AppCompatTextView vipCurrentProgressTv;

  @NonNull
  public final UnTouchSeekBar vipProgressPb;

  @NonNull
  public final AppCompatTextView vipTotalProgressTv;

  private CheerfulViewSvipInfoCardLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardContainCl, @NonNull View divider,
      @NonNull AppCompatTextView expiresTimeTv, @NonNull ImageView ivExpReserve,
      @NonNull LinearLayout reserveCl, @NonNull Cheerful_ColorTextView tvLevelUp,
      @NonNull TextView tvValidFor, @NonNull ImageView userAvatar,
      @NonNull Cheerful_ColorTextView userNameTv, @NonNull AppCompatTextView userNeedDesc,
      @NonNull AppCompatTextView vipCurrentProgressTv, @NonNull UnTouchSeekBar vipProgressPb,
      @NonNull AppCompatTextView vipTotalProgressTv) {
    this.rootView = rootView;
    this.cardContainCl = cardContainCl;
    this.divider = divider;
    this.expiresTimeTv = expiresTimeTv;
    this.ivExpReserve = ivExpReserve;
    this.reserveCl = reserveCl;
    this.tvLevelUp = tvLevelUp;
    this.tvValidFor = tvValidFor;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.userNeedDesc = userNeedDesc;
    this.vipCurrentProgressTv = vipCurrentProgressTv;
    this.vipProgressPb = vipProgressPb;
    this.vipTotalProgressTv = vipTotalProgressTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the thirteen children under rootView one after another. findChildViewById returns
   * null when no descendant has the ID, and that ends the search at once; a view found under the
   * ID but of another class instead fails the implicit cast in the assignment. Because lookups
   * stop at the first miss, only the earliest missing view in this order is reported: with both
   * divider and user_avatar absent, the message names divider.
   */
  @NonNull
  public static CheerfulViewSvipInfoCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what gives the break its meaning: when any check jumps
      // out of the block, id still holds the ID that was not found.
      id = R.id.card_contain_cl;
      ConstraintLayout cardContainCl = ViewBindings.findChildViewById(rootView, id);
      if (cardContainCl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expires_time_tv;
      AppCompatTextView expiresTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expiresTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_exp_reserve;
      ImageView ivExpReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivExpReserve == null) {
        break missingId;
      }

      id = R.id.reserve_cl;
      LinearLayout reserveCl = ViewBindings.findChildViewById(rootView, id);
      if (reserveCl == null) {
        break missingId;
      }

      id = R.id.tv_level_up;
      Cheerful_ColorTextView tvLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUp == null) {
        break missingId;
      }

      id = R.id.tv_valid_for;
      TextView tvValidFor = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFor == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      Cheerful_ColorTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_need_desc;
      AppCompatTextView userNeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (userNeedDesc == null) {
        break missingId;
      }

      id = R.id.vip_current_progress_tv;
      AppCompatTextView vipCurrentProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (vipCurrentProgressTv == null) {
        break missingId;
      }

      id = R.id.vip_progress_pb;
      UnTouchSeekBar vipProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (vipProgressPb == null) {
        break missingId;
      }

      id = R.id.vip_total_progress_tv;
      AppCompatTextView vipTotalProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTotalProgressTv == null) {
        break missingId;
      }

      return new CheerfulViewSvipInfoCardLayoutBinding(rootView, cardContainCl, divider,
          expiresTimeTv, ivExpReserve, reserveCl, tvLevelUp, tvValidFor, userAvatar, userNameTv,
          userNeedDesc, vipCurrentProgressTv, vipProgressPb, vipTotalProgressTv);
    }
    // getResourceName converts the numeric ID into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheerfulViewSvipInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the views are added to parent and parent
    // becomes the root; no overload leaves them detached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. bind then searches all of parent, not
    // only the views just added, so a view already in parent that carries one of these IDs may be
    // returned instead of the new one.
    inflater.inflate(R.layout.cheerful_view_svip_info_card_layout, parent);
    return bind(parent);
  }
}
