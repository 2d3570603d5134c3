/*
 * Gives typed access to the single RecyclerView inside the ai_chat_room_fragment layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes its root to bind. bind finds the
 * RecyclerView by id and wraps both views in an instance, or throws if the RecyclerView is absent.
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

public final class AiChatRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiChatRv;

  private AiChatRoomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiChatRv) {
    this.rootView = rootView;
    this.aiChatRv = aiChatRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the root, not the parent; attaching, if asked for,
    // is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_chat_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatRoomFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ai_chat_rv;
      RecyclerView aiChatRv = ViewBindings.findChildViewById(rootView, id);
      if (aiChatRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AiChatRoomFragmentBinding((LinearLayout) rootView, aiChatRv);
    }
    // Only reached when ai_chat_rv was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
