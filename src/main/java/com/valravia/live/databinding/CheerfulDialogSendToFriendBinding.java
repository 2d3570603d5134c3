/*
 * Binds the send-to-friend dialog: a LinearLayout root with a search field and a friends list.
 * Either inflate overload delegates to bind. bind finds et_search then rv_friends and throws
 * naming the first absent one.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_send_to_friend; its views are the ones its callers use.
 */
public final class CheerfulDialogSendToFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvFriends;

  private CheerfulDialogSendToFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvFriends) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvFriends = rvFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogSendToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogSendToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached. Only attachToParent true adds the root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.cheerful_dialog_send_to_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogSendToFriendBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the message: with both views missing, the exception names
    // et_search because that check breaks first.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      // Both references are non-null here. A root type other than LinearLayout throws
      // ClassCastException.
      return new CheerfulDialogSendToFriendBinding((LinearLayout) rootView, etSearch, rvFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
