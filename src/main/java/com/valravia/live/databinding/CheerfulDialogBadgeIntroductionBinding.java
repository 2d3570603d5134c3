/*
 * Binds cheerful_dialog_badge_introduction, a RelativeLayout root that holds an SVGAImageView, a
 * TextView and a LinearLayout container. The root is stored twice: privately in rootView_ for
 * getRoot and publicly as rootView. bind resolves the three children by id, then casts the root
 * and passes that one object for both root parameters.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulDialogBadgeIntroductionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the underscore keeps it apart from the public rootView field, which is
   * set to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final SVGAImageView badgeSvga;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Public alias of the root view, always the same object as rootView_ because bind passes one
   * cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  private CheerfulDialogBadgeIntroductionBinding(@NonNull RelativeLayout rootView_,
      @NonNull SVGAImageView badgeSvga, @NonNull TextView btnGet,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.badgeSvga = badgeSvga;
    this.btnGet = btnGet;
    this.rootContainer = rootContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheerfulDialogBadgeIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogBadgeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; an attachToParent of true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cheerful_dialog_badge_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogBadgeIntroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.badge_svga;
      SVGAImageView badgeSvga = ViewBindings.findChildViewById(rootView, id);
      if (badgeSvga == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // rootContainer must be a LinearLayout; this is the last lookup, so any null here or earlier
      // breaks out with id naming the missing view.
      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first argument and rootView_ are the same reference, so getRoot and the public
      // rootView field return one view.
      return new CheerfulDialogBadgeIntroductionBinding((RelativeLayout) rootView, badgeSvga,
          btnGet, rootContainer, rootView_);
    }
    // Turns the id left by the failed lookup into its resource name, for example one ending in
    // id/btn_get when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
