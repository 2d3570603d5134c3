/*
 * Binds the cheer_share_app_item layout, a LinearLayout root with an icon ImageView and a name
 * TextView. inflate builds the tree and passes its root to bind, which finds both children by id
 * and returns a holder, or throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerShareAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final TextView shareAppName;

  private CheerShareAppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareAppIcon,
      @NonNull TextView shareAppName) {
    this.rootView = rootView;
    this.shareAppIcon = shareAppIcon;
    this.shareAppName = shareAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerShareAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerShareAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind needs; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.cheer_share_app_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerShareAppItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // share_app_icon is checked first, so when both views are absent the message names
    // share_app_icon only.
    missingId: {
      id = R.id.share_app_icon;
      ImageView shareAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareAppIcon == null) {
        break missingId;
      }

      id = R.id.share_app_name;
      TextView shareAppName = ViewBindings.findChildViewById(rootView, id);
      if (shareAppName == null) {
        break missingId;
      }

      return new CheerShareAppItemBinding((LinearLayout) rootView, shareAppIcon, shareAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
