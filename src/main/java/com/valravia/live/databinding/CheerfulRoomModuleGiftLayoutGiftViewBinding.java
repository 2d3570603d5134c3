/*
 * Binds the gift display layout, whose ConstraintLayout root holds three
 * Cheerful_Room_AnimationGiftItemView children. inflate creates the view tree, and bind first
 * takes the root as constraintLayoutParentGift, then finds the middle, bottom and top item views
 * in that order. The first item view it cannot find is reported by id in a NullPointerException.
 * Once built, the binding holds the same view objects for its whole lifetime.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.cheerful_gift.Cheerful_Room_AnimationGiftItemView;
import com.valravia.live.R;

public final class CheerfulRoomModuleGiftLayoutGiftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root is exposed a second time under this name instead of being
   * found as a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParentGift;

  @NonNull
  public final Cheerful_Room_AnimationGiftItemView senGiftItemView;

  @NonNull
  public final Cheerful_Room_AnimationGiftItemView senGiftItemViewBottom;

  @NonNull
  public final Cheerful_Room_AnimationGiftItemView senGiftItemViewTop;

  private CheerfulRoomModuleGiftLayoutGiftViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParentGift,
      @NonNull Cheerful_Room_AnimationGiftItemView senGiftItemView,
      @NonNull Cheerful_Room_AnimationGiftItemView senGiftItemViewBottom,
      @NonNull Cheerful_Room_AnimationGiftItemView senGiftItemViewTop) {
    this.rootView = rootView;
    this.constraintLayoutParentGift = constraintLayoutParentGift;
    this.senGiftItemView = senGiftItemView;
    this.senGiftItemViewBottom = senGiftItemViewBottom;
    this.senGiftItemViewTop = senGiftItemViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulRoomModuleGiftLayoutGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulRoomModuleGiftLayoutGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cheerful_room_module_gift_layout_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulRoomModuleGiftLayoutGiftViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child id is checked.
      ConstraintLayout constraintLayoutParentGift = (ConstraintLayout) rootView;

      id = R.id.senGiftItemView;
      // findChildViewById is generic, so assigning its result to the custom view type inserts a
      // cast; a view of another class under this id throws ClassCastException instead of being
      // reported as missing.
      Cheerful_Room_AnimationGiftItemView senGiftItemView = ViewBindings.findChildViewById(rootView, id);
      if (senGiftItemView == null) {
        break missingId;
      }

      id = R.id.senGiftItemViewBottom;
      Cheerful_Room_AnimationGiftItemView senGiftItemViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (senGiftItemViewBottom == null) {
        break missingId;
      }

      id = R.id.senGiftItemViewTop;
      Cheerful_Room_AnimationGiftItemView senGiftItemViewTop = ViewBindings.findChildViewById(rootView, id);
      if (senGiftItemViewTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayoutParentGift.
      return new CheerfulRoomModuleGiftLayoutGiftViewBinding((ConstraintLayout) rootView,
          constraintLayoutParentGift, senGiftItemView, senGiftItemViewBottom, senGiftItemViewTop);
    }
    // id names the lookup that broke out; for example, when only the top view is absent, the
    // message names senGiftItemViewTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
