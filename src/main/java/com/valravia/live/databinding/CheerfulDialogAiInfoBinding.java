/*
 * Holds typed references to the ConstraintLayout root of cheerful_dialog_ai_info and to nine views
 * inside it, one of which is itself a ConstraintLayout named con. The static inflate overloads
 * funnel into bind, which looks up all nine ids under the root and only then calls the private
 * constructor, so a returned binding never has a null view field. Every field is final and set
 * once, so the references stay tied to the view tree they were bound from.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogAiInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvAiSetting;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView viewGo;

  private CheerfulDialogAiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull LinearLayout ll, @NonNull TextView tvAiName,
      @NonNull TextView tvAiSetting, @NonNull TextView tvContent, @NonNull TextView viewGo) {
    this.rootView = rootView;
    this.con = con;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ll = ll;
    this.tvAiName = tvAiName;
    this.tvAiSetting = tvAiSetting;
    this.tvContent = tvContent;
    this.viewGo = viewGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogAiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent-supplied layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogAiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, inflate uses it to build layout params for the root, while
    // attachToRoot false leaves the actual attachment to the check below; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cheerful_dialog_ai_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogAiInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in declaration order, and the first null breaks out with id still naming
    // that view, so if both iv and ll were absent the exception would name iv.
    missingId: {
      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_ai_setting;
      TextView tvAiSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSetting == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_go;
      TextView viewGo = ViewBindings.findChildViewById(rootView, id);
      if (viewGo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is handed a view of
      // another type, even when all nine children were found, because the cast runs only after the
      // lookups.
      return new CheerfulDialogAiInfoBinding((ConstraintLayout) rootView, con, iv, ivClose, ivHead,
          ll, tvAiName, tvAiSetting, tvContent, viewGo);
    }
    // Builds the message from the resource name of the id left behind by the failed lookup, so the
    // exception text identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
