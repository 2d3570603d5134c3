/*
 * Wraps a view tree inflated from the cheer_test_dialog layout, which has a LinearLayout root, and
 * holds an EditText and two TextViews found by id. Callers inflate it, optionally into a parent,
 * and inflate always hands the root to bind. bind builds the binding only if all three children
 * exist under the root.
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

public final class CheerTestDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevice;

  private CheerTestDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvConfirm, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvConfirm = tvConfirm;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the returned root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_test_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs parent to be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerTestDialogBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order et_input, tv_confirm, tv_device. id always holds the lookup in
      // progress, so a failure can report it.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      return new CheerTestDialogBinding((LinearLayout) rootView, etInput, tvConfirm, tvDevice);
    }
    // Reached only through a break, so id is the first missing child. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
