/*
 * Holds typed references to the four required children of an inflated cheer_room_chat_view layout
 * under a ConstraintLayout root. Both inflate overloads funnel into bind. bind checks chat_tab,
 * chat_view_pager, tab_icon and tab_text in that order and builds the instance only when all are
 * present.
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
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerRoomChatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout chatTab;

  @NonNull
  public final ViewPager chatViewPager;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private CheerRoomChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout chatTab, @NonNull ViewPager chatViewPager, @NonNull ImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.chatTab = chatTab;
    this.chatViewPager = chatViewPager;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked. The separate addView keeps attaching out of
    // the inflater, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.cheer_room_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomChatViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set for the error code
    // below.
    missingId: {
      id = R.id.chat_tab;
      TabLayout chatTab = ViewBindings.findChildViewById(rootView, id);
      if (chatTab == null) {
        break missingId;
      }

      id = R.id.chat_view_pager;
      ViewPager chatViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewPager == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new CheerRoomChatViewBinding((ConstraintLayout) rootView, chatTab, chatViewPager,
          tabIcon, tabText);
    }
    // Example: if tab_icon is missing, id holds R.id.tab_icon here and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
