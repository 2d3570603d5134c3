/*
 * Binds a LinearLayout-rooted layout with ten named children to final fields: seven ImageViews, a
 * volume SeekBar, a title TextView and an inner LinearLayout. inflate builds the layout from
 * R.layout.cheerful_dialog_room_music_play and passes the root to bind. bind checks the ten ids in
 * declaration order and either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogRoomMusicPlayBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCollapse;

    @NonNull
    public final ImageView ivMusicList;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivRepeatMode;

    @NonNull
    public final ImageView ivVolume;

    /**
     * Its id is R.id.ll; it is a LinearLayout found below the root and is separate from rootView.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final SeekBar seekbarVolume;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after all ten children are found, so no field is ever null.
     */
    private CheerfulDialogRoomMusicPlayBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivClose,
        @NonNull ImageView ivCollapse,
        @NonNull ImageView ivMusicList,
        @NonNull ImageView ivNext,
        @NonNull ImageView ivPlayPause,
        @NonNull ImageView ivRepeatMode,
        @NonNull ImageView ivVolume,
        @NonNull LinearLayout ll,
        @NonNull SeekBar seekbarVolume,
        @NonNull TextView tvTitle
    ) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.ivCollapse = ivCollapse;
      this.ivMusicList = ivMusicList;
      this.ivNext = ivNext;
      this.ivPlayPause = ivPlayPause;
      this.ivRepeatMode = ivRepeatMode;
      this.ivVolume = ivVolume;
      this.ll = ll;
      this.seekbarVolume = seekbarVolume;
      this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CheerfulDialogRoomMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent; inflation itself never attaches, so the
     * returned binding's root is the new layout, not parent.
     */
    @NonNull
    public static CheerfulDialogRoomMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.cheerful_dialog_room_music_play, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CheerfulDialogRoomMusicPlayBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
        // iv_close is checked first, so its absence is the one reported even if later ids are
        // missing too.
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_collapse;
        ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
        if (ivCollapse == null) {
          break missingId;
        }

        id = R.id.iv_music_list;
        ImageView ivMusicList = ViewBindings.findChildViewById(rootView, id);
        if (ivMusicList == null) {
          break missingId;
        }

        id = R.id.iv_next;
        ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
        if (ivNext == null) {
          break missingId;
        }

        id = R.id.iv_play_pause;
        ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
        if (ivPlayPause == null) {
          break missingId;
        }

        id = R.id.iv_repeat_mode;
        ImageView ivRepeatMode = ViewBindings.findChildViewById(rootView, id);
        if (ivRepeatMode == null) {
          break missingId;
        }

        id = R.id.iv_volume;
        ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
        if (ivVolume == null) {
          break missingId;
        }

        id = R.id.ll;
        LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
        if (ll == null) {
          break missingId;
        }

        // The SeekBar is required like every other child; a layout without it makes bind throw
        // rather than leave seekbarVolume null.
        id = R.id.seekbar_volume;
        SeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
        if (seekbarVolume == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root must be a LinearLayout for this cast to pass; finding all the children does not
        // check the root's own type.
        return new CheerfulDialogRoomMusicPlayBinding((LinearLayout) rootView, ivClose, ivCollapse,
            ivMusicList, ivNext, ivPlayPause, ivRepeatMode, ivVolume, ll, seekbarVolume, tvTitle);
      }
      // Builds the message from the id of the failed lookup; for example, a missing seekbar_volume
      // is reported by its full resource name ending in id/seekbar_volume.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
