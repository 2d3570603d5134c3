/*
 * Binds four child views of the cheer_music_add layout to final fields under a LinearLayout root:
 * an ImageView, a MaterialButton, a RecyclerView and a plain View. inflate builds the layout and
 * passes it to bind. bind checks the four ids in order and throws a NullPointerException naming
 * the first one not found, so a returned binding never holds a null view.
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

public final class CheerMusicAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * MaterialButton comes from the Material Components library; inflating it requires a Material
   * Components theme on the context, and that failure happens inside inflate before bind runs.
   */
  @NonNull
  public final MaterialButton musicAddAll;

  @NonNull
  public final RecyclerView musicRv;

  @NonNull
  public final View statusBarView;

  private CheerMusicAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialButton musicAddAll, @NonNull RecyclerView musicRv,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.musicAddAll = musicAddAll;
    this.musicRv = musicRv;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root; bind below then reads its
    // children.
    View root = inflater.inflate(R.layout.cheer_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMusicAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.music_add_all;
      MaterialButton musicAddAll = ViewBindings.findChildViewById(rootView, id);
      if (musicAddAll == null) {
        break missingId;
      }

      id = R.id.music_rv;
      RecyclerView musicRv = ViewBindings.findChildViewById(rootView, id);
      if (musicRv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Declared as plain View, so any view class with status_bar_view passes this check.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; reaching this line means all four lookups returned
      // views.
      return new CheerMusicAddBinding((LinearLayout) rootView, ivBack, musicAddAll, musicRv,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
