/*
 * Wraps one inflated row layout that holds four text views, so callers get typed references
 * instead of repeating id lookups. Both inflate overloads build the view tree and then hand it to
 * bind. bind resolves each required child by id in a fixed order and constructs the binding only
 * when every child is found. Otherwise it throws, naming the first id it could not find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerMusicAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView musicAdd;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final TextView musicTitle;

  private CheerMusicAddItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView musicAdd,
      @NonNull TextView musicName, @NonNull TextView musicTime, @NonNull TextView musicTitle) {
    this.rootView = rootView;
    this.musicAdd = musicAdd;
    this.musicName = musicName;
    this.musicTime = musicTime;
    this.musicTitle = musicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMusicAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMusicAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attach is forced to false, so the inflater can
    // build layout params for that parent without adding the view. The add happens below only when
    // asked for; a null parent with attachToParent true throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.cheer_music_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMusicAddItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.music_add;
      TextView musicAdd = ViewBindings.findChildViewById(rootView, id);
      if (musicAdd == null) {
        // Each break skips the remaining lookups and the return and lands on the throw. If
        // music_add and music_time were both absent, only music_add would be reported.
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CheerMusicAddItemBinding((RelativeLayout) rootView, musicAdd, musicName, musicTime,
          musicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
