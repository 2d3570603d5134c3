/*
 * Wraps a layout whose root is a ComposeView and exposes only that root, since bind looks up no
 * children; inflate creates the layout and hands it to bind.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class CheerfulDialogRoomInfoBinding implements ViewBinding {

    @NonNull
    private final ComposeView rootView;

    private CheerfulDialogRoomInfoBinding(@NonNull ComposeView rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
      return rootView;
    }

    @NonNull
    public static CheerfulDialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulDialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.cheerful_dialog_room_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CheerfulDialogRoomInfoBinding bind(@NonNull View rootView) {
      // The explicit check gives a NullPointerException named rootView for a null root, since
      // there are no child lookups to fail first.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast fails with ClassCastException if the root is not a ComposeView.
      return new CheerfulDialogRoomInfoBinding((ComposeView) rootView);
    }
}
