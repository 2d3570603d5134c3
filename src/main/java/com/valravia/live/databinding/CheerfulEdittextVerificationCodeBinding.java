/*
 * Holds typed references to the views of the cheerful_edittext_verification_code layout, so
 * callers can reach them without their own id lookups. Both inflate overloads create the view tree
 * and hand it to bind. bind resolves the fourteen child views by id and wraps them, together with
 * the FrameLayout root, in one instance. Callers that already have an inflated tree call bind
 * directly. All fields are final and set once in the private constructor, so an instance always
 * refers to the same tree.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulEdittextVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCodes;

  /**
   * tvCode0 to tvCode5 are six separate fields, not an array. Code that walks them by index must
   * map each index to its field by hand.
   */
  @NonNull
  public final TextView tvCode0;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  /**
   * vCursor0 to vCursor5 are typed only as View, so any call specific to a subclass needs a cast
   * by the caller.
   */
  @NonNull
  public final View vCursor0;

  @NonNull
  public final View vCursor1;

  @NonNull
  public final View vCursor2;

  @NonNull
  public final View vCursor3;

  @NonNull
  public final View vCursor4;

  @NonNull
  public final View vCursor5;

  @NonNull
  public final EditText vEditCodeNum;

  /**
   * The constructor is private, so instances come only from bind, which passes a value for every
   * argument only after each lookup has returned non-null.
   */
  private CheerfulEdittextVerificationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCodes, @NonNull TextView tvCode0, @NonNull TextView tvCode1,
      @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4,
      @NonNull TextView tvCode5, @NonNull View vCursor0, @NonNull View vCursor1,
      @NonNull View vCursor2, @NonNull View vCursor3, @NonNull View vCursor4,
      @NonNull View vCursor5, @NonNull EditText vEditCodeNum) {
    this.rootView = rootView;
    this.llCodes = llCodes;
    this.tvCode0 = tvCode0;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.vCursor0 = vCursor0;
    this.vCursor1 = vCursor1;
    this.vCursor2 = vCursor2;
    this.vCursor3 = vCursor3;
    this.vCursor4 = vCursor4;
    this.vCursor5 = vCursor5;
    this.vEditCodeNum = vEditCodeNum;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers can use FrameLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The tree is built with no parent, so nothing is
   * attached and the root's layout params are not resolved against any container.
   */
  @NonNull
  public static CheerfulEdittextVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static CheerfulEdittextVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build layout params. The call therefore returns
    // the layout's own root rather than parent, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.cheerful_edittext_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CheerfulEdittextVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding exactly the missing id. Lookups run in field order. For example, if
    // tv_code2 and v_cursor4 are both absent, the search stops at tv_code2 and only that id is
    // reported.
    missingId: {
      id = R.id.ll_codes;
      LinearLayout llCodes = ViewBindings.findChildViewById(rootView, id);
      if (llCodes == null) {
        break missingId;
      }

      id = R.id.tv_code0;
      TextView tvCode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode0 == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.v_cursor0;
      View vCursor0 = ViewBindings.findChildViewById(rootView, id);
      if (vCursor0 == null) {
        break missingId;
      }

      id = R.id.v_cursor1;
      View vCursor1 = ViewBindings.findChildViewById(rootView, id);
      if (vCursor1 == null) {
        break missingId;
      }

      id = R.id.v_cursor2;
      View vCursor2 = ViewBindings.findChildViewById(rootView, id);
      if (vCursor2 == null) {
        break missingId;
      }

      id = R.id.v_cursor3;
      View vCursor3 = ViewBindings.findChildViewById(rootView, id);
      if (vCursor3 == null) {
        break missingId;
      }

      id = R.id.v_cursor4;
      View vCursor4 = ViewBindings.findChildViewById(rootView, id);
      if (vCursor4 == null) {
        break missingId;
      }

      id = R.id.v_cursor5;
      View vCursor5 = ViewBindings.findChildViewById(rootView, id);
      if (vCursor5 == null) {
        break missingId;
      }

      id = R.id.v_edit_codeNum;
      EditText vEditCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (vEditCodeNum == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every lookup succeeds. A root of another type
      // therefore throws ClassCastException, but only when all fourteen children were found.
      return new CheerfulEdittextVerificationCodeBinding((FrameLayout) rootView, llCodes, tvCode0,
          tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, vCursor0, vCursor1, vCursor2, vCursor3,
          vCursor4, vCursor5, vEditCodeNum);
    }
    // This line is reached only through a break. It turns the numeric id left in id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
