/*
 * Binds a layout with one input field and three text views under a linear layout root to typed
 * fields. inflate builds the view tree and hands it to bind, which looks up each required child
 * before calling the private constructor. A binding therefore never exists with a missing view.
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
 * Binding for R.layout.cheerful_dialog_edit_profile_whats_app_input; its views are the ones its callers use.
 */
public final class CheerfulDialogEditProfileWhatsAppInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWhatsApp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvZone;

  private CheerfulDialogEditProfileWhatsAppInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWhatsApp, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.etWhatsApp = etWhatsApp;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogEditProfileWhatsAppInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogEditProfileWhatsAppInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate so the returned view is the layout root and not the parent. The
    // parent still supplies layout params, and attaching is done separately below with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_dialog_edit_profile_whats_app_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogEditProfileWhatsAppInputBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after any break out of this labeled block it still
    // names the view that was not found. The checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.et_whats_app;
      EditText etWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsApp == null) {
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

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      return new CheerfulDialogEditProfileWhatsAppInputBinding((LinearLayout) rootView, etWhatsApp,
          tvCancel, tvSave, tvZone);
    }
    // For example, if et_whats_app and tv_cancel are found but tv_save is not, id is R.id.tv_save
    // here and the exception message ends with a name of the form package:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
