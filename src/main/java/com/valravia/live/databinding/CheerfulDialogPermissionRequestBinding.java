/*
 * Binds the cheerful_dialog_permission_request layout: inflate builds the view tree, and bind
 * requires the button and the image child before it returns a binding whose root is a
 * LinearLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final AppCompatImageView permissionIv;

  private CheerfulDialogPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull AppCompatImageView permissionIv) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.permissionIv = permissionIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams, and the view is added by hand
    // below; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.cheerful_dialog_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPermissionRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only two lookups run; failing either one skips the return and falls through to the throw
    // after the block.
    missingId: {
      id = R.id.btn_allow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.permissionIv;
      AppCompatImageView permissionIv = ViewBindings.findChildViewById(rootView, id);
      if (permissionIv == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException even after both children
      // were found.
      return new CheerfulDialogPermissionRequestBinding((LinearLayout) rootView, btnAllow,
          permissionIv);
    }
    // id still holds whichever of the two ids failed, e.g. R.id.permissionIv if only the image is
    // absent, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
