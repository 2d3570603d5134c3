/*
 * Binds the report-more bottom layout, a LinearLayout root holding three required text views.
 * Callers get a binding either by inflating the layout or by passing an existing root to bind.
 * bind finds the three views by id and throws if any is missing.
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

public final class CheerfulDialogReportMoreBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private CheerfulDialogReportMoreBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlock, @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogReportMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogReportMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's own root as the value passed to bind, and addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.cheerful_dialog_report_more_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogReportMoreBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order tv_block, tv_cancel, tv_report decides which id the error names when
    // several are gone.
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

      // Casts the root to LinearLayout, and a different root type fails here with
      // ClassCastException.
      return new CheerfulDialogReportMoreBottomBinding((LinearLayout) rootView, tvBlock, tvCancel,
          tvReport);
    }
    // Only reached by break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
