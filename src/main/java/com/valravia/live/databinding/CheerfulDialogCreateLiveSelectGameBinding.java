/*
 * Binds a ConstraintLayout-rooted layout holding four required children: an ImageView, a
 * Cheerful_LoadingView, a RecyclerView and a TextView. Callers get an instance only through
 * inflate or bind. bind walks the four IDs in order and either builds the holder with all of them
 * or throws a NullPointerException naming the first one it could not find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_LoadingView;
import com.valravia.live.R;

public final class CheerfulDialogCreateLiveSelectGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final Cheerful_LoadingView loading;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tv;

  private CheerfulDialogCreateLiveSelectGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRules, @NonNull Cheerful_LoadingView loading,
      @NonNull RecyclerView rvGames, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivRules = ivRules;
    this.loading = loading;
    this.rvGames = rvGames;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCreateLiveSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCreateLiveSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for the root's layout parameters; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.cheerful_dialog_create_live_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCreateLiveSelectGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // The lookup order is iv_rules, loading, rv_games, tv, and the exception names whichever
    // missing ID comes first in that order.
    missingId: {
      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.loading;
      // The generic result is cast to Cheerful_LoadingView on assignment, so a view with this ID
      // but another class throws ClassCastException rather than reaching the break.
      Cheerful_LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CheerfulDialogCreateLiveSelectGameBinding((ConstraintLayout) rootView, ivRules,
          loading, rvGames, tv);
    }
    // getResourceName gives the package-qualified name of the stored ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
