/*
 * Wraps a view tree inflated from the cheer_ticket_item_layout layout, which has a LinearLayout
 * root. It exposes an SVGAImageView from the svgaplayer library and a TextView. The inflate
 * overloads create the tree and pass it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerTicketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SVGAImageView, so the layout must declare that view class under ticket_icon.
   * Otherwise the assignment from findChildViewById in bind throws a ClassCastException.
   */
  @NonNull
  public final SVGAImageView ticketIcon;

  @NonNull
  public final TextView ticketText;

  private CheerTicketItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ticketIcon, @NonNull TextView ticketText) {
    this.rootView = rootView;
    this.ticketIcon = ticketIcon;
    this.ticketText = ticketText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerTicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.cheer_ticket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerTicketItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // If ticket_icon is missing, the checks stop there and ticket_text is never looked up. id
    // still holds ticket_icon for the message.
    missingId: {
      id = R.id.ticket_icon;
      SVGAImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticket_text;
      TextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      return new CheerTicketItemLayoutBinding((LinearLayout) rootView, ticketIcon, ticketText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
