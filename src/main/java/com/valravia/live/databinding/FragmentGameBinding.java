/*
 * Binds the fragment_game layout, exposing its ConstraintLayout root, a LinearLayout named ll and
 * a RecyclerView. bind looks the two children up in a fixed order and stops at the first one that
 * is absent, so the error names exactly one ID even when several are missing. inflate only builds
 * the tree and passes it on.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        id = R.id.ll;
        break missingId;
      }
      // Reached only after ll was found. If ll is present but recyclerView is not, id becomes
      // R.id.recyclerView and the message names recyclerView; if both are absent, only ll is
      // reported.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The root cast runs only after both lookups succeed, so a ViewGroup root of the wrong type
      // surfaces as a ClassCastException, not as the missing-ID message.
      return new FragmentGameBinding((ConstraintLayout) rootView, ll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
