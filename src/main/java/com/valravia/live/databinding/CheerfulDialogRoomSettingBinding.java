/*
 * Turns the cheerful_dialog_room_setting layout into a typed reference to its single RecyclerView,
 * rvFuncs, reached through inflate or directly through bind on an existing root.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogRoomSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFuncs;

  private CheerfulDialogRoomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFuncs) {
    this.rootView = rootView;
    this.rvFuncs = rvFuncs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_room_setting, parent, false);
    // A null parent is allowed only when attachToParent is false; the view is added before bind,
    // so it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogRoomSettingBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns the binding or falls through to the throw
    // with id set to rv_funcs.
    missingId: {
      id = R.id.rv_funcs;
      RecyclerView rvFuncs = ViewBindings.findChildViewById(rootView, id);
      if (rvFuncs == null) {
        break missingId;
      }

      return new CheerfulDialogRoomSettingBinding((LinearLayout) rootView, rvFuncs);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
