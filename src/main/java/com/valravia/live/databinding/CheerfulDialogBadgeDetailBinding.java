/*
 * Binds cheerful_dialog_badge_detail, whose LinearLayout root is exposed twice: through getRoot
 * via the private rootView_ field and through the public rootView field. bind looks up six child
 * views, casts the root between the second and third lookups, and passes that same root object for
 * both root parameters of the private constructor. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerfulDialogBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView badgesLevelRv;

  @NonNull
  public final TextView btnToGet;

  /**
   * Public alias of the root, set from the same cast object as rootView_, so both fields always
   * hold one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final Cheerful_ColorTextView tvResetTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  private CheerfulDialogBadgeDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView badgesLevelRv, @NonNull TextView btnToGet,
      @NonNull LinearLayout rootView, @NonNull TextView tvDetail,
      @NonNull Cheerful_ColorTextView tvResetTime, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vp) {
    this.rootView_ = rootView_;
    this.badgesLevelRv = badgesLevelRv;
    this.btnToGet = btnToGet;
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvResetTime = tvResetTime;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheerfulDialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.cheerful_dialog_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogBadgeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.badges_level_rv;
      RecyclerView badgesLevelRv = ViewBindings.findChildViewById(rootView, id);
      if (badgesLevelRv == null) {
        break missingId;
      }

      id = R.id.btn_to_get;
      TextView btnToGet = ViewBindings.findChildViewById(rootView, id);
      if (btnToGet == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id; since this comes after the first two
      // lookups, a root that is not a LinearLayout shows up as ClassCastException only if
      // badges_level_rv and btn_to_get were both found, and otherwise the missing-view exception
      // is thrown first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_reset_time;
      Cheerful_ColorTextView tvResetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same reference cast twice; the order pairs the
      // first with the private rootView_ field and the local with the public rootView field.
      return new CheerfulDialogBadgeDetailBinding((LinearLayout) rootView, badgesLevelRv, btnToGet,
          rootView_, tvDetail, tvResetTime, tvTitle, vp);
    }
    // id still holds the lookup that returned null, so the message names that child of the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
