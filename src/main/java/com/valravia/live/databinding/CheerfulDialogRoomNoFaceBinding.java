/*
 * Binds a LinearLayout-rooted layout holding a MaterialButton and a TextView to final fields;
 * inflate creates the layout and passes its root to bind, which requires both children and
 * otherwise throws, naming the absent one.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogRoomNoFaceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final TextView tvContent;

    private CheerfulDialogRoomNoFaceBinding(
        @NonNull LinearLayout rootView,
        @NonNull MaterialButton btnConfirm,
        @NonNull TextView tvContent
    ) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CheerfulDialogRoomNoFaceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulDialogRoomNoFaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so bind receives the new layout root; attaching to parent happens
      // afterwards, and parent must be non-null if attachToParent is true.
      View root = inflater.inflate(R.layout.cheerful_dialog_room_no_face, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CheerfulDialogRoomNoFaceBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
        // btn_confirm is checked before tv_content, so when both are absent only btn_confirm is
        // named in the error.
        id = R.id.btn_confirm;
        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        // Needs the root to be a LinearLayout; otherwise the cast throws ClassCastException after
        // both children were found.
        return new CheerfulDialogRoomNoFaceBinding((LinearLayout) rootView, btnConfirm, tvContent);
      }
      // id holds whichever of the two ids failed, turned into its full resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
