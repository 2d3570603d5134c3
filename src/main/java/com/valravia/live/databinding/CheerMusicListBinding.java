/*
 * Binds a screen layout that has a back image, a material add button, a recycler list and a
 * status-bar view, each a required child found by id. inflate always ends in bind. bind checks the
 * ids in the order back, add, list, status bar and stops at the first one missing, throwing with
 * its resource name. The private constructor runs only when all four resolve, so every public
 * field of a returned binding is non-null.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton musicAdd;

  @NonNull
  public final RecyclerView musicListRv;

  @NonNull
  public final View statusBarView;

  private CheerMusicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialButton musicAdd, @NonNull RecyclerView musicListRv,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.musicAdd = musicAdd;
    this.musicListRv = musicListRv;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; attaching, when requested, is a separate addView. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMusicListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.music_add;
      // The lookup is generic, so its result is cast to the declared variable type. A view with
      // this id but of a different class fails with ClassCastException, not with the missing-view
      // error.
      MaterialButton musicAdd = ViewBindings.findChildViewById(rootView, id);
      if (musicAdd == null) {
        break missingId;
      }

      id = R.id.music_list_rv;
      RecyclerView musicListRv = ViewBindings.findChildViewById(rootView, id);
      if (musicListRv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CheerMusicListBinding((LinearLayout) rootView, ivBack, musicAdd, musicListRv,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though its cause is a layout without
    // the id, so code handling it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
