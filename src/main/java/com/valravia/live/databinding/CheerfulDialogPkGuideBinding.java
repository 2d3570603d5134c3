/*
 * Binds the cheerful_dialog_pk_guide layout to typed fields for a button, an image, three text
 * views and a ViewPager2, with a ConstraintLayout as root. The inflate overloads create the tree,
 * and bind checks the six required children in order. bind throws a NullPointerException naming
 * the first absent id rather than returning a binding with gaps.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogPkGuideBinding implements ViewBinding {
  /**
   * The same object bind cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Reached only from bind's success path, so all six child fields are set and non-null.
   */
  private CheerfulDialogPkGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGuide, @NonNull ImageView iv1, @NonNull TextView tvDesc,
      @NonNull TextView tvGuide, @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.iv1 = iv1;
    this.tvDesc = tvDesc;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root LayoutParams from its layout_ attributes, while the false
    // flag defers attachment to the addView call below.
    View root = inflater.inflate(R.layout.cheerful_dialog_pk_guide, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPkGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error path, which reads the id of the
    // failed lookup.
    missingId: {
      id = R.id.btn_guide;
      MaterialButton btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // A null here means the layout has no child with this id under the root; the id is kept for
      // the error message.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // ClassCastException results if the given root is not a ConstraintLayout.
      return new CheerfulDialogPkGuideBinding((ConstraintLayout) rootView, btnGuide, iv1, tvDesc,
          tvGuide, tvTitle, vp);
    }
    // Example: with btn_guide, iv_1 and tv_desc present but tv_guide absent, id is R.id.tv_guide
    // and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
