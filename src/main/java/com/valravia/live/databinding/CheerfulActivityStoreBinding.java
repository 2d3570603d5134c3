/*
 * Binds the store screen's layout, rooted in a ConstraintLayout, to typed fields for six views,
 * among them a Material TabLayout and a ViewPager2. Each inflate overload builds the tree from
 * R.layout.cheerful_activity_store and passes the root to bind. bind looks the views up one at a
 * time and builds the binding only when all six exist, so every field is non-null once an instance
 * exists. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class CheerfulActivityStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvVertical;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager2 viewPager;

  private CheerfulActivityStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llFilter, @NonNull RecyclerView rvVertical,
      @NonNull TabLayout tab, @NonNull TextView tvFilter, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFilter = llFilter;
    this.rvVertical = rvVertical;
    this.tab = tab;
    this.tvFilter = tvFilter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays unattached and gets no
    // parent-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_activity_store, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this addView call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rv_vertical;
      RecyclerView rvVertical = ViewBindings.findChildViewById(rootView, id);
      if (rvVertical == null) {
        break missingId;
      }

      id = R.id.tab;
      // The lookup is typed by this assignment, so a view with id tab of another class throws
      // ClassCastException rather than breaking out.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The rootView cast fails with ClassCastException unless the root passed to bind is a
      // ConstraintLayout.
      return new CheerfulActivityStoreBinding((ConstraintLayout) rootView, ivBack, llFilter,
          rvVertical, tab, tvFilter, viewPager);
    }
    // Example: if only view_pager is absent, the five earlier lookups succeed and the message ends
    // with a name of the form package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
