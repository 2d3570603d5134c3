/*
 * Binds the LinearLayout root of cheerful_dialog_apply_seat_list to twelve child views, among them
 * two MaterialButton instances, a ShapeableImageView, a RecyclerView and a Cheerful_UserLevelView
 * from another package. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout, adds it to a parent when asked and hands the root to bind. bind resolves
 * each id in turn and constructs the binding only after all twelve are found; a miss ends in a
 * NullPointerException that names that id. Once construction succeeds every field is final and
 * non-null, so callers can use the fields without null checks.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogApplySeatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnExitApply;

  @NonNull
  public final RelativeLayout clBottom;

  @NonNull
  public final ConstraintLayout clMyPosition;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAlreadyOnSeat;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Cheerful_UserLevelView userGrade;

  private CheerfulDialogApplySeatListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnExitApply,
      @NonNull RelativeLayout clBottom, @NonNull ConstraintLayout clMyPosition,
      @NonNull ImageView ivGender, @NonNull ShapeableImageView ivHead,
      @NonNull RecyclerView rvList, @NonNull TextView tvAlreadyOnSeat,
      @NonNull TextView tvApplyCount, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull Cheerful_UserLevelView userGrade) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnExitApply = btnExitApply;
    this.clBottom = clBottom;
    this.clMyPosition = clMyPosition;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.rvList = rvList;
    this.tvAlreadyOnSeat = tvAlreadyOnSeat;
    this.tvApplyCount = tvApplyCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.userGrade = userGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogApplySeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which is the form used when the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and bind
    // never sees the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.cheerful_dialog_apply_seat_list, parent, false);
    // This branch dereferences parent, so attachToParent true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogApplySeatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups run in declaration order, each writing id first, so a break leaves id set to
    // the first missing view; for example, a missing tv_index with everything before it present
    // makes the exception name tv_index.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // MaterialButton, the assignment fails with ClassCastException instead of reaching the null
      // check.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_exit_apply;
      MaterialButton btnExitApply = ViewBindings.findChildViewById(rootView, id);
      if (btnExitApply == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      RelativeLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_my_position;
      ConstraintLayout clMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (clMyPosition == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // The iv_head view must be a ShapeableImageView in this layout; a plain ImageView there
      // would fail with a ClassCastException at this assignment.
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_already_on_seat;
      TextView tvAlreadyOnSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyOnSeat == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_grade;
      // userGrade must be a Cheerful_UserLevelView or a subclass of it, under the same
      // generic-cast rule as the other lookups.
      Cheerful_UserLevelView userGrade = ViewBindings.findChildViewById(rootView, id);
      if (userGrade == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; four TextView parameters sit next to
      // each other, so a reordering would still compile but attach the wrong views to
      // tvAlreadyOnSeat, tvApplyCount, tvIndex and tvName.
      return new CheerfulDialogApplySeatListBinding((LinearLayout) rootView, btnApply, btnExitApply,
          clBottom, clMyPosition, ivGender, ivHead, rvList, tvAlreadyOnSeat, tvApplyCount, tvIndex,
          tvName, userGrade);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
