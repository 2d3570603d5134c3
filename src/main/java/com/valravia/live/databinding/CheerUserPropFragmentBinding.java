/*
 * Wraps the cheer_user_prop_fragment layout, a ConstraintLayout that holds a single RecyclerView,
 * and exposes that list as propRv. Callers get an instance from inflate or by calling bind on an
 * existing root. bind throws an exception instead of returning a binding with a null list.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerUserPropFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever an instance exists, since bind returns only after finding it.
   */
  @NonNull
  public final RecyclerView propRv;

  private CheerUserPropFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView propRv) {
    this.rootView = rootView;
    this.propRv = propRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserPropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserPropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent is honoured by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_user_prop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserPropFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.prop_rv;
      RecyclerView propRv = ViewBindings.findChildViewById(rootView, id);
      if (propRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CheerUserPropFragmentBinding((ConstraintLayout) rootView, propRv);
    }
    // Reached only when prop_rv is absent, since it is the only lookup this bind makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
