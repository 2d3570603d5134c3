/*
 * Binds a game item row: a LinearLayout root holding a cover image and a name text. inflate loads
 * the layout and calls bind, which finds the cover and then the name by id and builds the binding
 * only when both exist. The first missing child is named in a NullPointerException, and the root
 * is cast to LinearLayout after both lookups.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulRoomTypeGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roomGameCover;

  @NonNull
  public final TextView roomGameName;

  private CheerfulRoomTypeGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView roomGameCover, @NonNull TextView roomGameName) {
    this.rootView = rootView;
    this.roomGameCover = roomGameCover;
    this.roomGameName = roomGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulRoomTypeGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params; a list adapter would normally
    // use the three-argument form with its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulRoomTypeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that match the parent without adding
    // it; attaching happens only below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_room_type_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulRoomTypeGameItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Both lookups must succeed; a break from either one skips construction and goes to the throw.
    missingId: {
      id = R.id.room_game_cover;
      ImageView roomGameCover = ViewBindings.findChildViewById(rootView, id);
      if (roomGameCover == null) {
        break missingId;
      }

      id = R.id.room_game_name;
      TextView roomGameName = ViewBindings.findChildViewById(rootView, id);
      if (roomGameName == null) {
        break missingId;
      }

      // A root of another type passes both lookups and then fails here with ClassCastException.
      return new CheerfulRoomTypeGameItemBinding((LinearLayout) rootView, roomGameCover,
          roomGameName);
    }
    // id names the failed child; for example, a missing name view reports room_game_name even
    // though the cover was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
