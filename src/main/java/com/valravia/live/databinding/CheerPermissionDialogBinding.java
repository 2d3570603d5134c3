/*
 * Binds a permission dialog layout with a LinearLayout root and a single required text view. Both
 * inflate overloads build the tree and pass it to bind. bind looks up that one child and either
 * returns the binding or throws a NullPointerException naming the absent id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionAlllow;

  private CheerPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionAlllow) {
    this.rootView = rootView;
    this.permissionAlllow = permissionAlllow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so the parent only shapes layout params. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cheer_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerPermissionDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With one lookup, any break here always means permission_alllow was not found under the root.
    missingId: {
      id = R.id.permission_alllow;
      TextView permissionAlllow = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlllow == null) {
        break missingId;
      }

      // The cast requires the dialog root to be a LinearLayout; another root type fails with
      // ClassCastException.
      return new CheerPermissionDialogBinding((LinearLayout) rootView, permissionAlllow);
    }
    // getResourceName converts the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
