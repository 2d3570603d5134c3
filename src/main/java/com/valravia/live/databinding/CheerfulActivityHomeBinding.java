/*
 * Gives typed access to the home layout: a fragment container, plus four groups named family,
 * message, mine and room, each with a container, an icon view and a text view, and a
 * rcConversationUnreadCount text view. The message, mine and room icons are SVGAImageView
 * instances from the SVGA player library, while the family icon is a plain ImageView. inflate
 * builds the LinearLayout-rooted tree and bind resolves the 14 child ids in order, throwing for
 * the first missing one. A returned binding therefore has no null views.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout homeFamily;

  /**
   * Unlike the other three group containers this one is a RelativeLayout; the lookup in bind casts
   * to that class, so changing the container's class in the layout means changing this field too.
   */
  @NonNull
  public final RelativeLayout homeMessage;

  @NonNull
  public final LinearLayout homeMine;

  @NonNull
  public final LinearLayout homeRoom;

  @NonNull
  public final ImageView ivHomeFamily;

  /**
   * The SVGAImageView fields must match the layout's element class, because the lookups in bind
   * cast to it.
   */
  @NonNull
  public final SVGAImageView ivHomeMessage;

  @NonNull
  public final SVGAImageView ivHomeMine;

  @NonNull
  public final SVGAImageView ivHomeRoom;

  /**
   * Typed only as TextView; any count formatting or visibility is left to the caller.
   */
  @NonNull
  public final TextView rcConversationUnreadCount;

  @NonNull
  public final TextView tvHomeFamily;

  @NonNull
  public final TextView tvHomeMessage;

  @NonNull
  public final TextView tvHomeMine;

  @NonNull
  public final TextView tvHomeRoom;

  /**
   * Takes the 14 views found by bind in the same order as the lookups; the references are stored
   * as given.
   */
  private CheerfulActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout homeFamily,
      @NonNull RelativeLayout homeMessage, @NonNull LinearLayout homeMine,
      @NonNull LinearLayout homeRoom, @NonNull ImageView ivHomeFamily,
      @NonNull SVGAImageView ivHomeMessage, @NonNull SVGAImageView ivHomeMine,
      @NonNull SVGAImageView ivHomeRoom, @NonNull TextView rcConversationUnreadCount,
      @NonNull TextView tvHomeFamily, @NonNull TextView tvHomeMessage, @NonNull TextView tvHomeMine,
      @NonNull TextView tvHomeRoom) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.homeFamily = homeFamily;
    this.homeMessage = homeMessage;
    this.homeMine = homeMine;
    this.homeRoom = homeRoom;
    this.ivHomeFamily = ivHomeFamily;
    this.ivHomeMessage = ivHomeMessage;
    this.ivHomeMine = ivHomeMine;
    this.ivHomeRoom = ivHomeRoom;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.tvHomeFamily = tvHomeFamily;
    this.tvHomeMessage = tvHomeMessage;
    this.tvHomeMine = tvHomeMine;
    this.tvHomeRoom = tvHomeRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root, not parent; parent is
    // used only to generate LayoutParams.
    View root = inflater.inflate(R.layout.cheerful_activity_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw after this block; the return inside is the only normal
    // exit.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_family;
      LinearLayout homeFamily = ViewBindings.findChildViewById(rootView, id);
      if (homeFamily == null) {
        break missingId;
      }

      id = R.id.home_message;
      RelativeLayout homeMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeMessage == null) {
        break missingId;
      }

      id = R.id.home_mine;
      LinearLayout homeMine = ViewBindings.findChildViewById(rootView, id);
      if (homeMine == null) {
        break missingId;
      }

      id = R.id.home_room;
      LinearLayout homeRoom = ViewBindings.findChildViewById(rootView, id);
      if (homeRoom == null) {
        break missingId;
      }

      id = R.id.iv_home_family;
      ImageView ivHomeFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFamily == null) {
        break missingId;
      }

      id = R.id.iv_home_message;
      // If the element under iv_home_message is not an SVGAImageView, the cast fails here with
      // ClassCastException instead of taking the missing-view path.
      SVGAImageView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.iv_home_mine;
      SVGAImageView ivHomeMine = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMine == null) {
        break missingId;
      }

      id = R.id.iv_home_room;
      SVGAImageView ivHomeRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRoom == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_count;
      TextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_home_family;
      TextView tvHomeFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFamily == null) {
        break missingId;
      }

      id = R.id.tv_home_message;
      TextView tvHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMessage == null) {
        break missingId;
      }

      id = R.id.tv_home_mine;
      TextView tvHomeMine = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMine == null) {
        break missingId;
      }

      id = R.id.tv_home_room;
      TextView tvHomeRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRoom == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, which is also what getRoot
      // returns.
      return new CheerfulActivityHomeBinding((LinearLayout) rootView, fragmentContainer, homeFamily,
          homeMessage, homeMine, homeRoom, ivHomeFamily, ivHomeMessage, ivHomeMine, ivHomeRoom,
          rcConversationUnreadCount, tvHomeFamily, tvHomeMessage, tvHomeMine, tvHomeRoom);
    }
    // Converts the failing id to its package:type/entry name, for example a missing tv_home_room
    // is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
