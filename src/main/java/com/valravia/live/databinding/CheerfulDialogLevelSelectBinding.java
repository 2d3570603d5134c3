/*
 * Binds a layout holding two text views and a Cheerful_WheelView, all under a linear layout root.
 * bind resolves each child by id and passes them to the private constructor only when all three
 * exist. The inflate overloads just build the tree and delegate to bind, so both paths get the
 * same checks.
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

import com.valravia.cheerful_wheel.cheerful_view.Cheerful_WheelView;
import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_level_select; its views are the ones its callers use.
 */
public final class CheerfulDialogLevelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final Cheerful_WheelView wheelView;

  private CheerfulDialogLevelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull Cheerful_WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is a separate addView step,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.cheerful_dialog_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogLevelSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // The result is assigned to a Cheerful_WheelView variable, so the view with this id must be
      // of that type or a subtype, or the assignment fails with ClassCastException.
      Cheerful_WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when tv_cancel, tv_confirm and wheel_view were all found.
      return new CheerfulDialogLevelSelectBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
