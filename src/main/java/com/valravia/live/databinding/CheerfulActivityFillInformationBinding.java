/*
 * Binds the back button, the status-bar view and the ViewPager2 of the fill-information layout,
 * all found under a LinearLayout root. inflate inflates the layout and passes it to bind, which
 * looks up the three ids in order. bind throws a NullPointerException naming the first id that is
 * absent, so every field of a returned binding is non-null.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.live.R;

public final class CheerfulActivityFillInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private CheerfulActivityFillInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull View statusBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the LinearLayout root rather than parent; parent
    // still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.cheerful_activity_fill_information, parent, false);
    if (attachToParent) {
      // Throws here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityFillInformationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // statusBarView is looked up as a plain View, so a widget of any class under this id
      // satisfies the lookup.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view under view_pager must be a ViewPager2, or the assignment fails with
      // ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of the tree is a LinearLayout.
      return new CheerfulActivityFillInformationBinding((LinearLayout) rootView, ivBack,
          statusBarView, viewPager);
    }
    // Only the first missing id in lookup order is named; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
