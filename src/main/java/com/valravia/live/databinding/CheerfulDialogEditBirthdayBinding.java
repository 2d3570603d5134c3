/*
 * Binds a ConstraintLayout-rooted layout with two TextViews and three Cheerful_WheelView children.
 * The view tree comes either from inflate or from an existing root passed to bind. bind checks the
 * five IDs in order and builds the holder only when every one resolves; otherwise it throws a
 * NullPointerException with the missing ID's name. This class only locates the wheels and sets
 * nothing on them, so the code that uses these fields configures and reads them.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_wheel.cheerful_view.Cheerful_WheelView;
import com.valravia.live.R;

public final class CheerfulDialogEditBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * The three wheel fields share one type, so only the resource ID each was bound from tells them
   * apart.
   */
  @NonNull
  public final Cheerful_WheelView wheelDay;

  @NonNull
  public final Cheerful_WheelView wheelMonth;

  @NonNull
  public final Cheerful_WheelView wheelYear;

  private CheerfulDialogEditBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull Cheerful_WheelView wheelDay,
      @NonNull Cheerful_WheelView wheelMonth, @NonNull Cheerful_WheelView wheelYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does it when requested and fails
    // with a null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_edit_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogEditBirthdayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // The order is tv_cancel, tv_save, wheel_day, wheel_month, wheel_year. If only wheel_month is
    // absent, three lookups succeed, the break leaves id at R.id.wheel_month, and wheel_year is
    // never searched.
    missingId: {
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

      id = R.id.wheel_day;
      // A view with this ID but another class throws ClassCastException on assignment instead of
      // the NullPointerException below.
      Cheerful_WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      Cheerful_WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      Cheerful_WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups have succeeded.
      return new CheerfulDialogEditBirthdayBinding((ConstraintLayout) rootView, tvCancel, tvSave,
          wheelDay, wheelMonth, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
