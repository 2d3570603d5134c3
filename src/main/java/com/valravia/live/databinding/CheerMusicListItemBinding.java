/*
 * Binds a list-row layout with five required children: a delete image, a state image and three
 * text views. Either inflate overload passes the new tree to bind. bind looks the children up in
 * the order delete, name, state, time, title and returns a binding only when all five exist. The
 * first absent id stops the search and is reported by name in a NullPointerException.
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

public final class CheerMusicListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicDelete;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicState;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final TextView musicTitle;

  private CheerMusicListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView musicDelete, @NonNull TextView musicName, @NonNull ImageView musicState,
      @NonNull TextView musicTime, @NonNull TextView musicTitle) {
    this.rootView = rootView;
    this.musicDelete = musicDelete;
    this.musicName = musicName;
    this.musicState = musicState;
    this.musicTime = musicTime;
    this.musicTitle = musicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only derives layout params from the parent. The
    // later addView runs only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.cheer_music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMusicListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.music_delete;
      ImageView musicDelete = ViewBindings.findChildViewById(rootView, id);
      if (musicDelete == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_state;
      ImageView musicState = ViewBindings.findChildViewById(rootView, id);
      // For example, if only music_state is absent, music_delete and music_name are found first,
      // the break fires here, and music_time and music_title are never looked up.
      if (musicState == null) {
        break missingId;
      }

      id = R.id.music_time;
      TextView musicTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the five looked-up views are passed in the same order
      // as the constructor parameters.
      return new CheerMusicListItemBinding((RelativeLayout) rootView, musicDelete, musicName,
          musicState, musicTime, musicTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
