/*
 * Binds the views of the cheer_user_include_support_header layout into one object, giving typed
 * access to the eighteen child views under its ConstraintLayout root. Either inflate overload
 * inflates the layout and hands the new root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up every child by id in a fixed order and builds the instance
 * only when all of them are found, so a caller never gets a partly filled binding. If any id is
 * missing, bind throws at the first gap and names that id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerUserIncludeSupportHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout before storing it, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * space1 to space3 are typed as Space; like every field here they are set once in the
   * constructor and are never null once bind has succeeded.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  /**
   * Each number 1 to 3 has an ImageView, an ImageView with the Bg suffix, a name TextView, a point
   * TextView and a plain View with the Bg suffix; the number in each field name matches the number
   * in its resource id.
   */
  @NonNull
  public final ImageView supporter1;

  @NonNull
  public final ImageView supporter1Bg;

  @NonNull
  public final ImageView supporter2;

  @NonNull
  public final ImageView supporter2Bg;

  @NonNull
  public final ImageView supporter3;

  @NonNull
  public final ImageView supporter3Bg;

  @NonNull
  public final TextView supporterName1;

  @NonNull
  public final TextView supporterName2;

  @NonNull
  public final TextView supporterName3;

  @NonNull
  public final TextView supporterPoint1;

  @NonNull
  public final TextView supporterPoint2;

  @NonNull
  public final TextView supporterPoint3;

  /**
   * view1Bg to view3Bg are typed only as View, so bind accepts a view of any class at these ids.
   */
  @NonNull
  public final View view1Bg;

  @NonNull
  public final View view2Bg;

  @NonNull
  public final View view3Bg;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private CheerUserIncludeSupportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull ImageView supporter1, @NonNull ImageView supporter1Bg, @NonNull ImageView supporter2,
      @NonNull ImageView supporter2Bg, @NonNull ImageView supporter3,
      @NonNull ImageView supporter3Bg, @NonNull TextView supporterName1,
      @NonNull TextView supporterName2, @NonNull TextView supporterName3,
      @NonNull TextView supporterPoint1, @NonNull TextView supporterPoint2,
      @NonNull TextView supporterPoint3, @NonNull View view1Bg, @NonNull View view2Bg,
      @NonNull View view3Bg) {
    this.rootView = rootView;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.supporter1 = supporter1;
    this.supporter1Bg = supporter1Bg;
    this.supporter2 = supporter2;
    this.supporter2Bg = supporter2Bg;
    this.supporter3 = supporter3;
    this.supporter3Bg = supporter3Bg;
    this.supporterName1 = supporterName1;
    this.supporterName2 = supporterName2;
    this.supporterName3 = supporterName3;
    this.supporterPoint1 = supporterPoint1;
    this.supporterPoint2 = supporterPoint2;
    this.supporterPoint3 = supporterPoint3;
    this.view1Bg = view1Bg;
    this.view2Bg = view2Bg;
    this.view3Bg = view3Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot to a view tree.
   */
  @NonNull
  public static CheerUserIncludeSupportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserIncludeSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still shapes the root's
    // LayoutParams, and attaching is done by hand below so that bind receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.cheer_user_include_support_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserIncludeSupportHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, while a full pass returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.space1;
      // Each result is cast to the declared type, so a view with this id but of another class
      // makes bind throw a ClassCastException instead of the missing-id error.
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.supporter1;
      ImageView supporter1 = ViewBindings.findChildViewById(rootView, id);
      if (supporter1 == null) {
        break missingId;
      }

      id = R.id.supporter1_bg;
      ImageView supporter1Bg = ViewBindings.findChildViewById(rootView, id);
      if (supporter1Bg == null) {
        break missingId;
      }

      id = R.id.supporter2;
      ImageView supporter2 = ViewBindings.findChildViewById(rootView, id);
      if (supporter2 == null) {
        break missingId;
      }

      id = R.id.supporter2_bg;
      ImageView supporter2Bg = ViewBindings.findChildViewById(rootView, id);
      if (supporter2Bg == null) {
        break missingId;
      }

      id = R.id.supporter3;
      ImageView supporter3 = ViewBindings.findChildViewById(rootView, id);
      if (supporter3 == null) {
        break missingId;
      }

      id = R.id.supporter3_bg;
      ImageView supporter3Bg = ViewBindings.findChildViewById(rootView, id);
      if (supporter3Bg == null) {
        break missingId;
      }

      id = R.id.supporter_name_1;
      TextView supporterName1 = ViewBindings.findChildViewById(rootView, id);
      if (supporterName1 == null) {
        break missingId;
      }

      id = R.id.supporter_name_2;
      TextView supporterName2 = ViewBindings.findChildViewById(rootView, id);
      if (supporterName2 == null) {
        break missingId;
      }

      id = R.id.supporter_name_3;
      TextView supporterName3 = ViewBindings.findChildViewById(rootView, id);
      if (supporterName3 == null) {
        break missingId;
      }

      id = R.id.supporter_point_1;
      TextView supporterPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (supporterPoint1 == null) {
        break missingId;
      }

      id = R.id.supporter_point_2;
      TextView supporterPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (supporterPoint2 == null) {
        break missingId;
      }

      id = R.id.supporter_point_3;
      TextView supporterPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (supporterPoint3 == null) {
        break missingId;
      }

      id = R.id.view1_bg;
      View view1Bg = ViewBindings.findChildViewById(rootView, id);
      if (view1Bg == null) {
        break missingId;
      }

      id = R.id.view2_bg;
      View view2Bg = ViewBindings.findChildViewById(rootView, id);
      if (view2Bg == null) {
        break missingId;
      }

      id = R.id.view3_bg;
      View view3Bg = ViewBindings.findChildViewById(rootView, id);
      if (view3Bg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new CheerUserIncludeSupportHeaderBinding((ConstraintLayout) rootView, space1, space2,
          space3, supporter1, supporter1Bg, supporter2, supporter2Bg, supporter3, supporter3Bg,
          supporterName1, supporterName2, supporterName3, supporterPoint1, supporterPoint2,
          supporterPoint3, view1Bg, view2Bg, view3Bg);
    }
    // getResourceName turns the int id into its full name; for a missing supporter_name_2 the
    // message ends with :id/supporter_name_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both supporter2 and view3_bg were
    // absent, the message names supporter2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
