/*
 * Binds the cheer_room_theme_dialog layout to a LinearLayout root and three required children: an
 * ImageView, a TextView and a ViewPager2. inflate inflates the tree and delegates to bind, which
 * resolves the children in that order. bind stops at the first missing child and throws
 * NullPointerException with its resource name. A successful bind yields a binding whose public
 * final fields expose each child to the caller.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.live.R;

public final class CheerRoomThemeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView themeBack;

  @NonNull
  public final TextView themeStore;

  /**
   * This is the androidx ViewPager2, so a view of another pager class with this ID would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 themeViewPager;

  private CheerRoomThemeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView themeBack, @NonNull TextView themeStore,
      @NonNull ViewPager2 themeViewPager) {
    this.rootView = rootView;
    this.themeBack = themeBack;
    this.themeStore = themeStore;
    this.themeViewPager = themeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root handed to bind is the layout's LinearLayout even
    // when a parent is given for layout params.
    View root = inflater.inflate(R.layout.cheer_room_theme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomThemeDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // There are three sequential checks. Each one reassigns id first, so the error path reports
    // the view that failed.
    missingId: {
      id = R.id.theme_back;
      ImageView themeBack = ViewBindings.findChildViewById(rootView, id);
      if (themeBack == null) {
        break missingId;
      }

      id = R.id.theme_store;
      TextView themeStore = ViewBindings.findChildViewById(rootView, id);
      if (themeStore == null) {
        break missingId;
      }

      id = R.id.theme_view_pager;
      ViewPager2 themeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (themeViewPager == null) {
        break missingId;
      }

      return new CheerRoomThemeDialogBinding((LinearLayout) rootView, themeBack, themeStore,
          themeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
