/*
 * Gives typed access to the cover image and the two text views of the cheer_user_prop_item layout,
 * which sit under a RelativeLayout root. Both inflate overloads end in bind, which checks
 * prop_cover, prop_duration and prop_using in that order. It builds the binding only when all
 * three are present and otherwise throws, naming the first absent id.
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

public final class CheerUserPropItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView propCover;

  @NonNull
  public final TextView propDuration;

  @NonNull
  public final TextView propUsing;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private CheerUserPropItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView propCover,
      @NonNull TextView propDuration, @NonNull TextView propUsing) {
    this.rootView = rootView;
    this.propCover = propCover;
    this.propDuration = propDuration;
    this.propUsing = propUsing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached afterwards with addView,
    // so bind gets the item root and not the parent.
    View root = inflater.inflate(R.layout.cheer_user_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserPropItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result on any lookup skips the return and falls through to the exception.
    missingId: {
      id = R.id.prop_cover;
      // The result is cast to ImageView, so a view with this id but of another class fails here
      // with a ClassCastException.
      ImageView propCover = ViewBindings.findChildViewById(rootView, id);
      if (propCover == null) {
        break missingId;
      }

      id = R.id.prop_duration;
      TextView propDuration = ViewBindings.findChildViewById(rootView, id);
      if (propDuration == null) {
        break missingId;
      }

      id = R.id.prop_using;
      TextView propUsing = ViewBindings.findChildViewById(rootView, id);
      if (propUsing == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw.
      return new CheerUserPropItemBinding((RelativeLayout) rootView, propCover, propDuration,
          propUsing);
    }
    // When prop_cover and prop_duration are found but prop_using is not, id still holds
    // R.id.prop_using, and the message ends with :id/prop_using.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
