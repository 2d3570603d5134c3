/*
 * Holds typed references to every view of the face-verification result layout, so screen code can
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout resource and passes the tree to bind, or from bind on a tree inflated elsewhere. bind
 * resolves 20 ids in a fixed order and then either builds the binding or throws for the first id
 * it could not find. A returned binding therefore never holds a null view, and the success panel,
 * fail panel, loading frame and buttons all sit under the one root that getRoot returns.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulActivityFaceVerifyResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; its type is ConstraintLayout because bind casts the view it is
   * given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFailStart;

  @NonNull
  public final MaterialButton btnSuccessStart;

  @NonNull
  public final ConstraintLayout clVerifyFail;

  @NonNull
  public final ConstraintLayout clVerifySuccess;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ShapeableImageView ivSimilarFace;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ShapeableImageView ivSuccessUserHead;

  @NonNull
  public final LinearLayout llAgency;

  @NonNull
  public final LinearLayout llSimilarFace;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvSimilarNameId;

  @NonNull
  public final TextView tvSuccessNameId;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvVerifyFail;

  @NonNull
  public final TextView tvVerifySuccess;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private CheerfulActivityFaceVerifyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFailStart, @NonNull MaterialButton btnSuccessStart,
      @NonNull ConstraintLayout clVerifyFail, @NonNull ConstraintLayout clVerifySuccess,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivClose, @NonNull ImageView ivFail,
      @NonNull ShapeableImageView ivSimilarFace, @NonNull ImageView ivSuccess,
      @NonNull ShapeableImageView ivSuccessUserHead, @NonNull LinearLayout llAgency,
      @NonNull LinearLayout llSimilarFace, @NonNull LinearLayout llSuggestion, @NonNull TextView tv1,
      @NonNull TextView tvFailReason, @NonNull TextView tvSimilarNameId,
      @NonNull TextView tvSuccessNameId, @NonNull TextView tvSuggestion,
      @NonNull TextView tvVerifyFail, @NonNull TextView tvVerifySuccess) {
    this.rootView = rootView;
    this.btnFailStart = btnFailStart;
    this.btnSuccessStart = btnSuccessStart;
    this.clVerifyFail = clVerifyFail;
    this.clVerifySuccess = clVerifySuccess;
    this.flLoading = flLoading;
    this.ivClose = ivClose;
    this.ivFail = ivFail;
    this.ivSimilarFace = ivSimilarFace;
    this.ivSuccess = ivSuccess;
    this.ivSuccessUserHead = ivSuccessUserHead;
    this.llAgency = llAgency;
    this.llSimilarFace = llSimilarFace;
    this.llSuggestion = llSuggestion;
    this.tv1 = tv1;
    this.tvFailReason = tvFailReason;
    this.tvSimilarNameId = tvSimilarNameId;
    this.tvSuccessNameId = tvSuccessNameId;
    this.tvSuggestion = tvSuggestion;
    this.tvVerifyFail = tvVerifyFail;
    this.tvVerifySuccess = tvVerifySuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityFaceVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityFaceVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can build matching LayoutParams; attachToRoot is
    // false so the call returns the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.cheerful_activity_face_verify_result, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if bind throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityFaceVerifyResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any null lookup breaks out past the return, so the code after the block runs
    // only when a lookup failed, with id still holding that lookup's resource id.
    missingId: {
      id = R.id.btn_fail_start;
      // findChildViewById searches the descendants of rootView and returns null if none has this
      // id; the result is cast to the declared type, so a view of a different class under this id
      // fails with ClassCastException.
      MaterialButton btnFailStart = ViewBindings.findChildViewById(rootView, id);
      if (btnFailStart == null) {
        break missingId;
      }

      id = R.id.btn_success_start;
      MaterialButton btnSuccessStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessStart == null) {
        break missingId;
      }

      id = R.id.cl_verify_fail;
      ConstraintLayout clVerifyFail = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyFail == null) {
        break missingId;
      }

      id = R.id.cl_verify_success;
      ConstraintLayout clVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (clVerifySuccess == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_similar_face;
      // ShapeableImageView comes from the Material components library; the layout element under
      // this id must be that class or a subclass for the cast to hold.
      ShapeableImageView ivSimilarFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarFace == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.iv_success_user_head;
      ShapeableImageView ivSuccessUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessUserHead == null) {
        break missingId;
      }

      id = R.id.ll_agency;
      LinearLayout llAgency = ViewBindings.findChildViewById(rootView, id);
      if (llAgency == null) {
        break missingId;
      }

      id = R.id.ll_similar_face;
      LinearLayout llSimilarFace = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarFace == null) {
        break missingId;
      }

      id = R.id.ll_suggestion;
      LinearLayout llSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestion == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_similar_name_id;
      TextView tvSimilarNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNameId == null) {
        break missingId;
      }

      id = R.id.tv_success_name_id;
      TextView tvSuccessNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNameId == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_verify_fail;
      TextView tvVerifyFail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFail == null) {
        break missingId;
      }

      id = R.id.tv_verify_success;
      TextView tvVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySuccess == null) {
        break missingId;
      }

      // Reached only after all 20 lookups returned non-null; the cast throws ClassCastException if
      // bind was given a tree whose root is not a ConstraintLayout.
      return new CheerfulActivityFaceVerifyResultBinding((ConstraintLayout) rootView, btnFailStart,
          btnSuccessStart, clVerifyFail, clVerifySuccess, flLoading, ivClose, ivFail, ivSimilarFace,
          ivSuccess, ivSuccessUserHead, llAgency, llSimilarFace, llSuggestion, tv1, tvFailReason,
          tvSimilarNameId, tvSuccessNameId, tvSuggestion, tvVerifyFail, tvVerifySuccess);
    }
    // getResourceName turns the failing integer id into its package:type/entry name, so a missing
    // btn_success_start is reported by that name; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that catches that type also catches
    // a layout that is missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
