/*
 * Binds the report bottom-sheet layout: three AppCompatTextView rows plus two plain views, diver
 * and space, all required. inflate produces the root and bind resolves each child by id. A binding
 * exists only when every one of the five is present.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogReportBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView block;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * Declared as a plain View, so a view of any type in the layout with id diver satisfies the
   * lookup.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final AppCompatTextView report;

  @NonNull
  public final View space;

  private CheerfulDialogReportBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView block, @NonNull AppCompatTextView cancel, @NonNull View diver,
      @NonNull AppCompatTextView report, @NonNull View space) {
    this.rootView = rootView;
    this.block = block;
    this.cancel = cancel;
    this.diver = diver;
    this.report = report;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogReportBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogReportBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself and not parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.cheerful_dialog_report_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogReportBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is block, cancel, diver, report, space, and the label lets every failed lookup
    // share one throw path.
    missingId: {
      id = R.id.block;
      AppCompatTextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.space;
      // As with diver, any View type passes, and only absence fails.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new CheerfulDialogReportBottomSheetLayoutBinding((ConstraintLayout) rootView, block,
          cancel, diver, report, space);
    }
    // id is left at the failed lookup, so the message names it. For example, if report is missing
    // while block, cancel and diver are present, the message names report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
