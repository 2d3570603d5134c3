/*
 * Binds the cheer_id_item_buy layout. inflate builds the view tree, and bind finds the select
 * icon, ticket icon and duration text under a ConstraintLayout root. If a view is missing, bind
 * fails with a NullPointerException that names the first missing ID. The root is exposed twice,
 * privately through getRoot and publicly as rootView, and both refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerIdItemBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView timeDuration;

  private CheerIdItemBuyBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout rootView, @NonNull ImageView ticketIcon,
      @NonNull TextView timeDuration) {
    this.rootView_ = rootView_;
    this.ivSelect = ivSelect;
    this.rootView = rootView;
    this.ticketIcon = ticketIcon;
    this.timeDuration = timeDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheerIdItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerIdItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, where parent only supplies layout
    // params. attachToParent then calls addView, so it must come with a non-null parent.
    View root = inflater.inflate(R.layout.cheer_id_item_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerIdItemBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the missing view. For
    // example, if iv_select is found but ticket_icon is absent, the message names ticket_icon.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is taken by cast instead. A
      // root that is not a ConstraintLayout throws ClassCastException here, before ticket_icon and
      // time_duration are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.ticket_icon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      return new CheerIdItemBuyBinding((ConstraintLayout) rootView, ivSelect,
          rootView_, ticketIcon, timeDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
