/*
 * Binds the layout_im_ai_top layout, whose root is a LinearLayout, to six typed child fields.
 * inflate builds the tree and calls bind. bind looks up con, ivAiHead, ll, tvAiAssistant, tvAiName
 * and tvContent in that order and throws on the first one missing. Only when all six are found
 * does the private constructor store them.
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

public final class LayoutImAiTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView ivAiHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAiAssistant;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvContent;

  private LayoutImAiTopBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con,
      @NonNull ImageView ivAiHead, @NonNull LinearLayout ll, @NonNull TextView tvAiAssistant,
      @NonNull TextView tvAiName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.con = con;
    this.ivAiHead = ivAiHead;
    this.ll = ll;
    this.tvAiAssistant = tvAiAssistant;
    this.tvAiName = tvAiName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImAiTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImAiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build fitting layout params. Attaching is
    // done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_im_ai_top, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImAiTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.iv_ai_head;
      ImageView ivAiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAiHead == null) {
        break missingId;
      }

      // Each lookup is confined to this binding's own root, so sharing the ll id name with other
      // layouts cannot make it pick up a view from elsewhere.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_ai_assistant;
      TextView tvAiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAssistant == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type. A root of any other type throws
      // ClassCastException.
      return new LayoutImAiTopBinding((LinearLayout) rootView, con, ivAiHead, ll, tvAiAssistant,
          tvAiName, tvContent);
    }
    // For example, if tv_ai_name is absent, con through tv_ai_assistant are found, id is left
    // holding tv_ai_name's id when the break runs, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
