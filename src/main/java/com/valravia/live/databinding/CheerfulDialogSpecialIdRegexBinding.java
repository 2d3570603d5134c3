/*
 * Binds the special-ID dialog layout: a LinearLayout root with a confirm text and a
 * Cheerful_WheelView. Inflation delegates to bind. bind looks up tv_confirm then wheel_view and
 * throws with the resource name of the first one not found.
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
 * Binding for R.layout.cheerful_dialog_special_id_regex; its views are the ones its callers use.
 */
public final class CheerfulDialogSpecialIdRegexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final Cheerful_WheelView wheelView;

  private CheerfulDialogSpecialIdRegexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull Cheerful_WheelView wheelView) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogSpecialIdRegexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogSpecialIdRegexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true and parent null, addView
    // throws.
    View root = inflater.inflate(R.layout.cheerful_dialog_special_id_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogSpecialIdRegexBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break carries the failing ID out of the block.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // The generic lookup is cast to Cheerful_WheelView on assignment. A view with this ID of
      // another type throws ClassCastException rather than being reported as missing.
      Cheerful_WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new CheerfulDialogSpecialIdRegexBinding((LinearLayout) rootView, tvConfirm, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
