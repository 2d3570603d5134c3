/*
 * Binds a small layout with one text view inside a FrameLayout root. inflate builds the tree and
 * passes it to bind, which finds tv_send_3_msg and returns the binding; if that view is absent,
 * bind throws a NullPointerException naming the id. The root is cast to FrameLayout unchecked.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulSend3msgLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSend3Msg;

  private CheerfulSend3msgLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSend3Msg) {
    this.rootView = rootView;
    this.tvSend3Msg = tvSend3Msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSend3msgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSend3msgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cheerful_send3msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSend3msgLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_send_3_msg;
      TextView tvSend3Msg = ViewBindings.findChildViewById(rootView, id);
      if (tvSend3Msg == null) {
        break missingId;
      }

      // Reached only when the text view exists; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new CheerfulSend3msgLayoutBinding((FrameLayout) rootView, tvSend3Msg);
    }
    // With a single lookup, id is always tv_send_3_msg when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
