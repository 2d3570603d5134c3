/*
 * Resolves seventeen required child views of a ConstraintLayout-rooted layout into public final
 * fields: two ConstraintLayouts, two LinearLayouts, four ImageViews, a Cheerful_LoadingView, a
 * RadioGroup and seven TextViews. inflate builds the tree and hands it to bind. bind searches for
 * each ID in a fixed order and is the only caller of the private constructor, so a returned
 * instance never has a null field. The first ID that cannot be found ends binding with a
 * NullPointerException carrying that ID's resource name.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_LoadingView;
import com.valravia.live.R;

public final class CheerfulDialogCreatePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnInvite is typed as a ConstraintLayout, so callers can only use View and ViewGroup methods
   * on it, such as setOnClickListener.
   */
  @NonNull
  public final ConstraintLayout btnInvite;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRandommatch;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final ConstraintLayout llRandomMatch;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final Cheerful_LoadingView loadingView;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null, in
   * parameter order.
   */
  private CheerfulDialogCreatePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnInvite, @NonNull ImageView iv1, @NonNull ImageView ivInvite,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivRandommatch,
      @NonNull LinearLayout llInvitation, @NonNull ConstraintLayout llRandomMatch,
      @NonNull LinearLayout llSelectTime, @NonNull Cheerful_LoadingView loadingView,
      @NonNull RadioGroup rgTime, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvInvite, @NonNull TextView tvInviteTime,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.iv1 = iv1;
    this.ivInvite = ivInvite;
    this.ivQuestion = ivQuestion;
    this.ivRandommatch = ivRandommatch;
    this.llInvitation = llInvitation;
    this.llRandomMatch = llRandomMatch;
    this.llSelectTime = llSelectTime;
    this.loadingView = loadingView;
    this.rgTime = rgTime;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvInvite = tvInvite;
    this.tvInviteTime = tvInviteTime;
    this.tvSelectTime = tvSelectTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCreatePkBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCreatePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below keeps the inflater from attaching, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.cheerful_dialog_create_pk, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCreatePkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // The seventeen lookups run in field order. If rg_time is the first absent ID, nine views are
    // found, id equals R.id.rg_time at the break, and the seven TextView lookups after it are
    // skipped.
    missingId: {
      id = R.id.btn_invite;
      ConstraintLayout btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_randommatch;
      ImageView ivRandommatch = ViewBindings.findChildViewById(rootView, id);
      if (ivRandommatch == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.ll_random_match;
      // The assignment casts the generic result, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the break.
      ConstraintLayout llRandomMatch = ViewBindings.findChildViewById(rootView, id);
      if (llRandomMatch == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.loading_view;
      Cheerful_LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This lookup uses R.id.tv1, while iv1 above comes from R.id.iv_1, so a field's name does
      // not tell which resource ID it is bound from.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast last, only after every child was found; a root of another class fails
      // here.
      return new CheerfulDialogCreatePkBinding((ConstraintLayout) rootView, btnInvite, iv1,
          ivInvite, ivQuestion, ivRandommatch, llInvitation, llRandomMatch, llSelectTime,
          loadingView, rgTime, tv, tv1, tv2, tvInvite, tvInviteTime, tvSelectTime, tvTitle);
    }
    // Reached only through a break; the stored ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
