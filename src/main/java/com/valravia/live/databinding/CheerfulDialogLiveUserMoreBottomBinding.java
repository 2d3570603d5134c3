/*
 * Binds a layout of four text views under a linear layout root to typed fields. inflate creates
 * the view tree and calls bind, which finds each text view by id, in order. The binding is built
 * only when all four exist, so every public field is non-null and stays fixed once set.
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

/**
 * Binding for R.layout.cheerful_dialog_live_user_more_bottom; its views are the ones its callers use.
 */
public final class CheerfulDialogLiveUserMoreBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSetAsAdmin;

  private CheerfulDialogLiveUserMoreBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlock, @NonNull TextView tvCancel, @NonNull TextView tvReport,
      @NonNull TextView tvSetAsAdmin) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvSetAsAdmin = tvSetAsAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogLiveUserMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogLiveUserMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return the parent instead of the inflated root, so attach is
    // passed as false. addView is used instead when attachToParent is true, and that path requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.cheerful_dialog_live_user_more_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogLiveUserMoreBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after any break id names the missing view. The order
    // is tv_block, tv_cancel, tv_report, then tv_set_as_admin.
    missingId: {
      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_set_as_admin;
      TextView tvSetAsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsAdmin == null) {
        break missingId;
      }

      return new CheerfulDialogLiveUserMoreBottomBinding((LinearLayout) rootView, tvBlock, tvCancel,
          tvReport, tvSetAsAdmin);
    }
    // For example, a layout without tv_report passes the first two checks, breaks with id equal to
    // R.id.tv_report, and the message ends with package:id/tv_report in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
