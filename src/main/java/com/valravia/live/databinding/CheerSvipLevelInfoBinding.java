/*
 * Wraps a view tree inflated from the cheer_svip_level_info layout, whose root is a
 * NestedScrollView, and holds thirteen of its views so callers avoid repeated lookups. Both
 * inflate overloads end in bind. bind looks up each required child by id and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. The root view
 * also fills svipInfoRoot, so that field and getRoot return the same object. The constructor is
 * private, so instances come only from bind.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerSvipLevelInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the incoming view to
   * NestedScrollView, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout identificationLayout;

  @NonNull
  public final TextView identificationNum;

  @NonNull
  public final RecyclerView identificationRv;

  @NonNull
  public final ImageView midBg1;

  @NonNull
  public final ImageView midBg2;

  @NonNull
  public final ImageView midSvip1;

  @NonNull
  public final ImageView midSvip2;

  @NonNull
  public final RelativeLayout privilegesLayout;

  @NonNull
  public final TextView privilegesNum;

  @NonNull
  public final RecyclerView privilegesRv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final NestedScrollView svipInfoRoot;

  @NonNull
  public final SVGAImageView svipLevelBadge;

  @NonNull
  public final ImageView svipLevelBg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private CheerSvipLevelInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout identificationLayout, @NonNull TextView identificationNum,
      @NonNull RecyclerView identificationRv, @NonNull ImageView midBg1, @NonNull ImageView midBg2,
      @NonNull ImageView midSvip1, @NonNull ImageView midSvip2,
      @NonNull RelativeLayout privilegesLayout, @NonNull TextView privilegesNum,
      @NonNull RecyclerView privilegesRv, @NonNull NestedScrollView svipInfoRoot,
      @NonNull SVGAImageView svipLevelBadge, @NonNull ImageView svipLevelBg) {
    this.rootView = rootView;
    this.identificationLayout = identificationLayout;
    this.identificationNum = identificationNum;
    this.identificationRv = identificationRv;
    this.midBg1 = midBg1;
    this.midBg2 = midBg2;
    this.midSvip1 = midSvip1;
    this.midSvip2 = midSvip2;
    this.privilegesLayout = privilegesLayout;
    this.privilegesNum = privilegesNum;
    this.privilegesRv = privilegesRv;
    this.svipInfoRoot = svipInfoRoot;
    this.svipLevelBadge = svipLevelBadge;
    this.svipLevelBg = svipLevelBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSvipLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerSvipLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.cheer_svip_level_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerSvipLevelInfoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // Each step stores the id before its lookup, so on a break id holds the child that was
    // missing. Checks run in field order and stop at the first gap: if mid_bg1 exists but mid_bg2
    // does not, the error names mid_bg2, and mid_svip1 onward are never checked.
    missingId: {
      id = R.id.identification_layout;
      RelativeLayout identificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationLayout == null) {
        break missingId;
      }

      id = R.id.identification_num;
      TextView identificationNum = ViewBindings.findChildViewById(rootView, id);
      if (identificationNum == null) {
        break missingId;
      }

      id = R.id.identification_rv;
      RecyclerView identificationRv = ViewBindings.findChildViewById(rootView, id);
      if (identificationRv == null) {
        break missingId;
      }

      id = R.id.mid_bg1;
      ImageView midBg1 = ViewBindings.findChildViewById(rootView, id);
      if (midBg1 == null) {
        break missingId;
      }

      id = R.id.mid_bg2;
      ImageView midBg2 = ViewBindings.findChildViewById(rootView, id);
      if (midBg2 == null) {
        break missingId;
      }

      id = R.id.mid_svip1;
      ImageView midSvip1 = ViewBindings.findChildViewById(rootView, id);
      if (midSvip1 == null) {
        break missingId;
      }

      id = R.id.mid_svip2;
      ImageView midSvip2 = ViewBindings.findChildViewById(rootView, id);
      if (midSvip2 == null) {
        break missingId;
      }

      id = R.id.privileges_layout;
      RelativeLayout privilegesLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegesLayout == null) {
        break missingId;
      }

      id = R.id.privileges_num;
      TextView privilegesNum = ViewBindings.findChildViewById(rootView, id);
      if (privilegesNum == null) {
        break missingId;
      }

      id = R.id.privileges_rv;
      RecyclerView privilegesRv = ViewBindings.findChildViewById(rootView, id);
      if (privilegesRv == null) {
        break missingId;
      }

      // The root is the scroll view itself, taken by a cast rather than a lookup, so it can never
      // be reported as missing.
      NestedScrollView svipInfoRoot = (NestedScrollView) rootView;

      id = R.id.svip_level_badge;
      SVGAImageView svipLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (svipLevelBadge == null) {
        break missingId;
      }

      id = R.id.svip_level_bg;
      ImageView svipLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (svipLevelBg == null) {
        break missingId;
      }

      return new CheerSvipLevelInfoBinding((NestedScrollView) rootView, identificationLayout,
          identificationNum, identificationRv, midBg1, midBg2, midSvip1, midSvip2,
          privilegesLayout, privilegesNum, privilegesRv, svipInfoRoot, svipLevelBadge, svipLevelBg);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
