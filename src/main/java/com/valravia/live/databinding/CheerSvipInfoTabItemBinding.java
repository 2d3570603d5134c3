/*
 * Inflates or binds the cheer_svip_info_tab_item layout: a LinearLayout root with two ImageViews,
 * svip_tab_l and svip_tab_r, and a Cheerful_ColorTextView, svip_tab_text. bind searches them in
 * that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerSvipInfoTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView svipTabL;

  @NonNull
  public final ImageView svipTabR;

  @NonNull
  public final Cheerful_ColorTextView svipTabText;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is null.
   */
  private CheerSvipInfoTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView svipTabL,
      @NonNull ImageView svipTabR, @NonNull Cheerful_ColorTextView svipTabText) {
    this.rootView = rootView;
    this.svipTabL = svipTabL;
    this.svipTabR = svipTabR;
    this.svipTabText = svipTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSvipInfoTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the layout's own; when attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static CheerSvipInfoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_svip_info_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If svip_tab_r is missing, the break leaves id at R.id.svip_tab_r, and the message names that
   * resource; svip_tab_text is then never searched.
   */
  @NonNull
  public static CheerSvipInfoTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.svip_tab_l;
      ImageView svipTabL = ViewBindings.findChildViewById(rootView, id);
      if (svipTabL == null) {
        break missingId;
      }

      id = R.id.svip_tab_r;
      ImageView svipTabR = ViewBindings.findChildViewById(rootView, id);
      if (svipTabR == null) {
        break missingId;
      }

      id = R.id.svip_tab_text;
      Cheerful_ColorTextView svipTabText = ViewBindings.findChildViewById(rootView, id);
      if (svipTabText == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout and fails with a ClassCastException for other root
      // types.
      return new CheerSvipInfoTabItemBinding((LinearLayout) rootView, svipTabL, svipTabR,
          svipTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
