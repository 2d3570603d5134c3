/*
 * Binds the cheer_id_ticket_dialog layout: a LinearLayout root with a discount ticket container,
 * an OK text view and a RecyclerView. bind checks these three by ID in that order and throws a
 * NullPointerException naming the first one not found, so a built binding holds no null views.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerIdTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discountTicketLayout;

  @NonNull
  public final TextView ticketOk;

  @NonNull
  public final RecyclerView ticketRv;

  private CheerIdTicketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountTicketLayout, @NonNull TextView ticketOk,
      @NonNull RecyclerView ticketRv) {
    this.rootView = rootView;
    this.discountTicketLayout = discountTicketLayout;
    this.ticketOk = ticketOk;
    this.ticketRv = ticketRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerIdTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerIdTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; a given parent only supplies layout params.
    // attachToParent adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_id_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerIdTicketDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id names the failing view. With
    // discount_ticket_layout and ticket_ok present but ticket_rv absent, the exception reports
    // ticket_rv.
    missingId: {
      id = R.id.discount_ticket_layout;
      LinearLayout discountTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTicketLayout == null) {
        break missingId;
      }

      id = R.id.ticket_ok;
      TextView ticketOk = ViewBindings.findChildViewById(rootView, id);
      if (ticketOk == null) {
        break missingId;
      }

      id = R.id.ticket_rv;
      RecyclerView ticketRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketRv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches its
      // descendants.
      return new CheerIdTicketDialogBinding((LinearLayout) rootView, discountTicketLayout, ticketOk,
          ticketRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
