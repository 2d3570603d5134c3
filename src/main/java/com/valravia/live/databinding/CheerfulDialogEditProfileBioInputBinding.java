/*
 * Binds the cheerful_dialog_edit_profile_bio_input layout: a LinearLayout root with an input
 * EditText and three TextViews, calculatorTv, tvCancel and tvSave. inflate creates the tree and
 * calls bind, which looks up the four children in order and builds the binding only when all are
 * found. The first absent child ends the lookups and is named in the thrown exception.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_edit_profile_bio_input; its views are the ones its callers use.
 */
public final class CheerfulDialogEditProfileBioInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is missing together with others, its id is the one reported.
   */
  @NonNull
  public final TextView calculatorTv;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private CheerfulDialogEditProfileBioInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculatorTv, @NonNull EditText etInput, @NonNull TextView tvCancel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.calculatorTv = calculatorTv;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogEditProfileBioInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogEditProfileBioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_edit_profile_bio_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogEditProfileBioInputBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the view just searched; the statement after the
    // block depends on that.
    missingId: {
      id = R.id.calculatorTv;
      TextView calculatorTv = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTv == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every argument is non-null.
      return new CheerfulDialogEditProfileBioInputBinding((LinearLayout) rootView, calculatorTv,
          etInput, tvCancel, tvSave);
    }
    // Example: with et_input and tv_save both absent, bind stops at et_input and the message names
    // it; tv_save is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
