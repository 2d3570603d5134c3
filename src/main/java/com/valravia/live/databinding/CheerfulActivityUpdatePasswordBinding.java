/*
 * Binds the password update layout, rooted in a ConstraintLayout, to typed fields for twenty-seven
 * views inside it: three EditText fields, a MaterialButton, a ShapeableImageView, a
 * Cheerful_TitleBar, several containers and many text views. Either inflate overload builds the
 * tree from R.layout.cheerful_activity_update_password and passes the root to bind. bind searches
 * for the views one by one in a fixed order and calls the private constructor only when all of
 * them were found, so no field is ever null. If any is absent, the search stops there and the
 * first missing id is reported by its resource name in a NullPointerException.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.cheerful_android.Cheerful_TitleBar;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass with id btn_get_code satisfies bind; a view
   * of another type throws ClassCastException there.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  /**
   * ShapeableImageView comes from the Material Components library and extends ImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivRule1Check;

  @NonNull
  public final ImageView ivRule2Check;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llRule1;

  @NonNull
  public final LinearLayout llRule2;

  @NonNull
  public final Cheerful_TitleBar topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRule1Check;

  @NonNull
  public final TextView tvRule2Check;

  /**
   * Reached only from bind, after each of the 27 views has passed its null check; keep this
   * parameter order in step with the call at the end of bind, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private CheerfulActivityUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull MaterialButton btnNext, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivRule1Check,
      @NonNull ImageView ivRule2Check, @NonNull LinearLayout llCode, @NonNull LinearLayout llRule1,
      @NonNull LinearLayout llRule2, @NonNull Cheerful_TitleBar topBar, @NonNull TextView tv1,
      @NonNull TextView tv21, @NonNull TextView tv31, @NonNull TextView tv41,
      @NonNull TextView tv42, @NonNull TextView tv43, @NonNull TextView tvHint,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRule1Check, @NonNull TextView tvRule2Check) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.cl = cl;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivAvatar = ivAvatar;
    this.ivRule1Check = ivRule1Check;
    this.ivRule2Check = ivRule2Check;
    this.llCode = llCode;
    this.llRule1 = llRule1;
    this.llRule2 = llRule2;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv43 = tv43;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRule1Check = tvRule1Check;
    this.tvRule2Check = tvRule2Check;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of the tree whose descendants fill the
    // other fields.
    return rootView;
  }

  @NonNull
  public static CheerfulActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and its own layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated layout itself; with true it would
    // return parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.cheerful_activity_update_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Twenty-seven lookups follow, each a separate search under rootView, and their order
      // decides which id is reported when several are missing.
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.et_code;
      // et_code, et_password and et_password_confirm must all be EditText views; a view of another
      // class with one of these ids throws ClassCastException at the assignment instead of
      // reaching the break.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rule1_check;
      ImageView ivRule1Check = ViewBindings.findChildViewById(rootView, id);
      if (ivRule1Check == null) {
        break missingId;
      }

      id = R.id.iv_rule2_check;
      ImageView ivRule2Check = ViewBindings.findChildViewById(rootView, id);
      if (ivRule2Check == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_rule1;
      LinearLayout llRule1 = ViewBindings.findChildViewById(rootView, id);
      if (llRule1 == null) {
        break missingId;
      }

      id = R.id.ll_rule2;
      LinearLayout llRule2 = ViewBindings.findChildViewById(rootView, id);
      if (llRule2 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // top_bar must be a Cheerful_TitleBar or a subclass of it, checked by the cast implied by
      // this assignment.
      Cheerful_TitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Resource ids with underscores map to fields without them: tv_1 fills tv1 and tv_21 fills
      // tv21; renaming an id in the layout changes the R.id constant this line needs.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_42;
      TextView tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv_43;
      TextView tv43 = ViewBindings.findChildViewById(rootView, id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rule1_check;
      TextView tvRule1Check = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1Check == null) {
        break missingId;
      }

      id = R.id.tv_rule2_check;
      TextView tvRule2Check = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2Check == null) {
        break missingId;
      }

      // All twenty-seven views go in the constructor's parameter order; the cast needs the root
      // passed to bind to be a ConstraintLayout, or ClassCastException is thrown.
      return new CheerfulActivityUpdatePasswordBinding((ConstraintLayout) rootView, btnGetCode,
          btnNext, cl, cl1, cl2, etCode, etPassword, etPasswordConfirm, ivAvatar, ivRule1Check,
          ivRule2Check, llCode, llRule1, llRule2, topBar, tv1, tv21, tv31, tv41, tv42, tv43, tvHint,
          tvId, tvName, tvPhone, tvRule1Check, tvRule2Check);
    }
    // Example: if et_password_confirm and tv_phone are both absent, the seven lookups before
    // et_password_confirm succeed, the break happens there with id holding
    // R.id.et_password_confirm, and the message names only that view, in the form
    // package:id/et_password_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
