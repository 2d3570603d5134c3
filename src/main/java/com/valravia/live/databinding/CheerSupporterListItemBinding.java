/*
 * Inflates or binds the cheer_supporter_list_item layout, with a RelativeLayout root holding one
 * ImageView and three TextViews. bind looks them up in the order support_avatar, support_name,
 * support_points, support_sort, and builds the instance only when all four exist. The first one
 * missing ends binding with a NullPointerException naming that id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerSupporterListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView supportAvatar;

  @NonNull
  public final TextView supportName;

  @NonNull
  public final TextView supportPoints;

  @NonNull
  public final TextView supportSort;

  /**
   * Only bind calls this, once all four lookups returned non-null views.
   */
  private CheerSupporterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView supportAvatar, @NonNull TextView supportName,
      @NonNull TextView supportPoints, @NonNull TextView supportSort) {
    this.rootView = rootView;
    this.supportAvatar = supportAvatar;
    this.supportName = supportName;
    this.supportPoints = supportPoints;
    this.supportSort = supportSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSupporterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from parent while
   * leaving attaching to the caller. Attaching with a null parent throws a NullPointerException.
   */
  @NonNull
  public static CheerSupporterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_supporter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup. For example, if support_points is absent, the break
   * leaves id at R.id.support_points, and support_sort is never searched.
   */
  @NonNull
  public static CheerSupporterListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.support_avatar;
      ImageView supportAvatar = ViewBindings.findChildViewById(rootView, id);
      if (supportAvatar == null) {
        break missingId;
      }

      id = R.id.support_name;
      TextView supportName = ViewBindings.findChildViewById(rootView, id);
      if (supportName == null) {
        break missingId;
      }

      id = R.id.support_points;
      TextView supportPoints = ViewBindings.findChildViewById(rootView, id);
      if (supportPoints == null) {
        break missingId;
      }

      id = R.id.support_sort;
      TextView supportSort = ViewBindings.findChildViewById(rootView, id);
      if (supportSort == null) {
        break missingId;
      }

      return new CheerSupporterListItemBinding((RelativeLayout) rootView, supportAvatar,
          supportName, supportPoints, supportSort);
    }
    // Reached only by a break out of the block, so id always holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
