/*
 * Binds the view_activity_float layout, whose root is a FrameLayout with one required TextView
 * below it. inflate produces the tree and passes it to bind, which casts the root, looks up the
 * TextView and throws a NullPointerException naming its id when it is absent.
 */
package com.valralix.netcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralix.netcapture.R;

public final class ViewActivityFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flComLevineHcActivityFloat;

  @NonNull
  public final TextView tvComLevineHcHttpLog;

  private ViewActivityFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flComLevineHcActivityFloat, @NonNull TextView tvComLevineHcHttpLog) {
    this.rootView = rootView;
    this.flComLevineHcActivityFloat = flComLevineHcActivityFloat;
    this.tvComLevineHcHttpLog = tvComLevineHcHttpLog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_activity_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityFloatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout flComLevineHcActivityFloat = (FrameLayout) rootView;

    int id = R.id.tv_com_levine_hc_http_log;
    TextView tvComLevineHcHttpLog = ViewBindings.findChildViewById(rootView, id);
    if (tvComLevineHcHttpLog == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewActivityFloatBinding((FrameLayout) rootView, flComLevineHcActivityFloat,
        tvComLevineHcHttpLog);
  }
}
