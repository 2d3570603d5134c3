/*
 * Binds a layout with a linear layout container, a progress bar and two recycler views under a
 * frame layout root. bind looks each child up in order and constructs the binding only if all four
 * exist. The inflate overloads create the view tree and pass its root to bind. The fields are
 * final and set once, so the binding holds the same view objects for its whole life.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_live_function; its views are the ones its callers use.
 */
public final class CheerfulDialogLiveFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoomPlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvRoomPlay;

  @NonNull
  public final RecyclerView rvTools;

  private CheerfulDialogLiveFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRoomPlay, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvRoomPlay, @NonNull RecyclerView rvTools) {
    this.rootView = rootView;
    this.llRoomPlay = llRoomPlay;
    this.progress = progress;
    this.rvRoomPlay = rvRoomPlay;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogLiveFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogLiveFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the inflated root. When attachToParent is true the root
    // is added to parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.cheerful_dialog_live_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogLiveFunctionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ll_room_play, progress, rv_room_play, rv_tools. id always holds the id
    // being looked up, and that is what the message reports after a break.
    missingId: {
      id = R.id.ll_room_play;
      LinearLayout llRoomPlay = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_room_play;
      RecyclerView rvRoomPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomPlay == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type fails here after all four lookups
      // succeed.
      return new CheerfulDialogLiveFunctionBinding((FrameLayout) rootView, llRoomPlay, progress,
          rvRoomPlay, rvTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
