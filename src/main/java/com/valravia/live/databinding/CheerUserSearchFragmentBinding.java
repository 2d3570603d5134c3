/*
 * Exposes the single RecyclerView of the cheer_user_search_fragment layout, whose root is a
 * LinearLayout. inflate produces the views and passes the root to bind. bind returns a binding
 * only when user_search_rv is found, and otherwise throws with that id's name.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerUserSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userSearchRv;

  private CheerUserSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userSearchRv) {
    this.rootView = rootView;
    this.userSearchRv = userSearchRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own; when attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_user_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserSearchFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The only way to the error path is the break after a failed lookup.
    missingId: {
      id = R.id.user_search_rv;
      RecyclerView userSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (userSearchRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CheerUserSearchFragmentBinding((LinearLayout) rootView, userSearchRv);
    }
    // With one lookup, the name here is always that of user_search_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
