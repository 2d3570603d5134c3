/*
 * Binds the PK-invitation layout, whose two image views, recycler view and count text are all
 * required. inflate builds the layout and forwards its root to bind. bind finds each child by id
 * and either returns a binding holding them or throws, naming the first missing id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogReceivePkInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvCount;

  private CheerfulDialogReceivePkInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ic, @NonNull ImageView ivBack, @NonNull RecyclerView rvRooms,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ic = ic;
    this.ivBack = ivBack;
    this.rvRooms = rvRooms;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogReceivePkInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root has no parent yet
    // and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogReceivePkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The root is inflated detached and is added with
    // addView only when asked, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_receive_pk_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogReceivePkInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order ic, ivBack, rvRooms, tvCount. The labeled block is left at the
    // first null, which skips the constructor.
    missingId: {
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new CheerfulDialogReceivePkInvitationBinding((ConstraintLayout) rootView, ic, ivBack,
          rvRooms, tvCount);
    }
    // Reached only via break, while id still holds the failed lookup's id, which is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
