/*
 * Wraps the inflated create-live layout, holding typed references to its ConstraintLayout root and
 * eight child views so callers need no repeated lookups. Callers either use inflate, which loads
 * the layout and then hands the root to bind, or call bind on a root they already have. Both paths
 * end in the private constructor, which only stores the references. bind checks each required view
 * in a fixed order and fails on the first missing one, so any returned binding has every field
 * non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class CheerfulActivityCreateLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout instead
   * of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final ConstraintLayout clRoomEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only through bind, after every argument has been found, so nothing here needs
   * checking.
   */
  private CheerfulActivityCreateLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull ConstraintLayout clRoomEdit,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivCover,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.clRoomEdit = clRoomEdit;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without parent layout
    // params, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // rather than the layout root; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.cheerful_activity_create_live, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityCreateLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cl_room_edit;
      ConstraintLayout clRoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (clRoomEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout, or a ClassCastException follows.
      return new CheerfulActivityCreateLiveBinding((ConstraintLayout) rootView, btnEdit,
          clRoomEdit, ivClose, ivCover, tabLayout, tvDesc, tvTitle, viewPager);
    }
    // For example, if btn_edit and cl_room_edit are found but iv_close is not, the message ends
    // with that id's full resource name, in package:id/iv_close form; views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
