/*
 * Binds the cheer_dialog_svip_common layout, rooted in a ConstraintLayout, to two image views and
 * four text views. inflate produces the tree and bind resolves the six ids in order. bind returns
 * a complete binding or throws naming the first id that is absent, so a returned binding never
 * holds a null field.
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

import com.valravia.live.R;

public final class CheerDialogSvipCommonBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The cast to ConstraintLayout in bind happens after every
   * lookup succeeds, so a wrong root type surfaces as ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMiddle;

  /**
   * Private, so instances come only from bind, after all six views are known to be non-null.
   */
  private CheerDialogSvipCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivMiddle, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTitleMiddle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMiddle = ivMiddle;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleMiddle = tvTitleMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container supplies the root's layout
   * params.
   */
  @NonNull
  public static CheerDialogSvipCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerDialogSvipCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. When attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cheer_dialog_svip_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerDialogSvipCommonBinding bind(@NonNull View rootView) {
    // Generated code: each missing view breaks out with the id that was not found.
    int id;
    // Checks run in field order, so if both tv_title and tv_title_middle are absent, tv_title is
    // reached first and is the one named in the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_middle;
      TextView tvTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      return new CheerDialogSvipCommonBinding((ConstraintLayout) rootView, ivClose, ivMiddle,
          tvBottom, tvContent, tvTitle, tvTitleMiddle);
    }
    // Turns the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
