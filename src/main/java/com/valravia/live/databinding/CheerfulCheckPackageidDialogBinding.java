/*
 * Binds the cheerful_check_packageid_dialog layout, a RelativeLayout root holding a RecyclerView
 * and a TextView. inflate passes the inflated root to bind, which resolves rv1 and then tv_ok; it
 * throws, naming the first id it cannot find, or returns a binding whose three fields are all set.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulCheckPackageidDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, and it does so after both lookups succeed.
   */
  private CheerfulCheckPackageidDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv1, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulCheckPackageidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulCheckPackageidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the dialog's root and not the parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.cheerful_check_packageid_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulCheckPackageidDialogBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that lookup's id, which the message below reports.
    int id;
    missingId: {
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new CheerfulCheckPackageidDialogBinding((RelativeLayout) rootView, rv1, tvOk);
    }
    // Example: when rv1 is found and tv_ok is not, id is R.id.tv_ok and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
