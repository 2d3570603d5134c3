/*
 * Turns the cheerful_dialog_room_persons layout into typed references: inflate creates the view
 * tree and passes its root to bind, which finds the tab strip and the view pager by id and stores
 * them through the private constructor, or throws if either is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerfulDialogRoomPersonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlRank;

  @NonNull
  public final ViewPager vpParent;

  private CheerfulDialogRoomPersonsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlRank, @NonNull ViewPager vpParent) {
    this.rootView = rootView;
    this.tlRank = tlRank;
    this.vpParent = vpParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogRoomPersonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogRoomPersonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout parameters from parent;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.cheerful_dialog_room_persons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogRoomPersonsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view,
    // e.g. tl_rank if both are missing.
    missingId: {
      id = R.id.tl_rank;
      TabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_parent;
      ViewPager vpParent = ViewBindings.findChildViewById(rootView, id);
      if (vpParent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheerfulDialogRoomPersonsBinding((LinearLayout) rootView, tlRank, vpParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
