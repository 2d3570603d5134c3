/*
 * Binds the go-live option layout by inflating it straight into a caller-supplied parent and then
 * looking up an icon and a name view inside that parent. Because inflation attaches at once, the
 * binding's root is the parent itself rather than a view of its own.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewGoLiveOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  private CheerfulViewGoLiveOptionBinding(@NonNull View rootView, @NonNull ImageView ivType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewGoLiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here: the layout is inflated into it, and bind then searches it, so a
    // null parent stops with this explicit exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent adds the layout's views to parent
    // immediately, which is why there is no detached overload.
    inflater.inflate(R.layout.cheerful_view_go_live_option, parent);
    // Binding against parent means getRoot() returns that container, and the lookups below run
    // against it.
    return bind(parent);
  }

  @NonNull
  public static CheerfulViewGoLiveOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root.
      return new CheerfulViewGoLiveOptionBinding(rootView, ivType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
