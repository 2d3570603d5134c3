/*
 * Gives a fragment direct references to the tab strip, update-time text and pager in the
 * room_contribution_fragment layout. Both inflate overloads end in bind. bind looks up each
 * required child once, in a fixed order, and then either builds an immutable holder or throws an
 * exception that names the first view it could not find. getRoot returns the top-level
 * LinearLayout, which the caller attaches or returns as the fragment's view.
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
import androidx.viewpager.widget.ViewPager;

import com.valravia.live.R;
import com.google.android.material.tabs.TabLayout;

public final class RoomContributionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout contributionTab;

  @NonNull
  public final TextView contributionUpdateTime;

  @NonNull
  public final ViewPager contributionVp;

  private RoomContributionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout contributionTab, @NonNull TextView contributionUpdateTime,
      @NonNull ViewPager contributionVp) {
    this.rootView = rootView;
    this.contributionTab = contributionTab;
    this.contributionUpdateTime = contributionUpdateTime;
    this.contributionVp = contributionVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomContributionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomContributionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root, with layout
    // params built for parent, and not the parent itself, which bind could not use.
    View root = inflater.inflate(R.layout.room_contribution_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomContributionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and id still holds
    // the resource that was not found.
    missingId: {
      id = R.id.contribution_tab;
      TabLayout contributionTab = ViewBindings.findChildViewById(rootView, id);
      if (contributionTab == null) {
        break missingId;
      }

      id = R.id.contribution_update_time;
      TextView contributionUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (contributionUpdateTime == null) {
        break missingId;
      }

      id = R.id.contribution_vp;
      ViewPager contributionVp = ViewBindings.findChildViewById(rootView, id);
      if (contributionVp == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, because any other root type makes this cast throw
      // ClassCastException.
      return new RoomContributionFragmentBinding((LinearLayout) rootView, contributionTab,
          contributionUpdateTime, contributionVp);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable view name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
