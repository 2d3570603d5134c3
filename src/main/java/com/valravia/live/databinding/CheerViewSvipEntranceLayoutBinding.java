/*
 * Binds the views of cheer_view_svip_entrance_layout, whose children are inflated straight into a
 * caller-supplied parent. Because of that, the parent itself acts as the binding's root: inflate
 * adds the layout to the parent and then calls bind on the parent. bind checks the six child views
 * by ID and throws on the first one missing. The root is kept as a plain View with no cast.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerViewSvipEntranceLayoutBinding implements ViewBinding {
  /**
   * This holds the parent view passed to inflate, or whatever view was given to bind, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Cheerful_ColorTextView getSvipTv;

  @NonNull
  public final Cheerful_ColorTextView grade;

  @NonNull
  public final AppCompatImageView lwchatSvipArrow;

  @NonNull
  public final SVGAImageView svgMineVip;

  @NonNull
  public final Cheerful_ColorTextView tvSvipClub;

  @NonNull
  public final Cheerful_ColorTextView tvSvipDesc;

  private CheerViewSvipEntranceLayoutBinding(@NonNull View rootView,
      @NonNull Cheerful_ColorTextView getSvipTv, @NonNull Cheerful_ColorTextView grade,
      @NonNull AppCompatImageView lwchatSvipArrow, @NonNull SVGAImageView svgMineVip,
      @NonNull Cheerful_ColorTextView tvSvipClub, @NonNull Cheerful_ColorTextView tvSvipDesc) {
    this.rootView = rootView;
    this.getSvipTv = getSvipTv;
    this.grade = grade;
    this.lwchatSvipArrow = lwchatSvipArrow;
    this.svgMineVip = svgMineVip;
    this.tvSvipClub = tvSvipClub;
    this.tvSvipDesc = tvSvipDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated views need a container to live in.
   */
  @NonNull
  public static CheerViewSvipEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so the check fails early with a
    // clear message before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups that follow
    // search the parent's tree.
    inflater.inflate(R.layout.cheer_view_svip_entrance_layout, parent);
    // Binding the parent makes getRoot return the caller's container. As a result, the IDs below
    // may match views the parent already held, and the first match is used.
    return bind(parent);
  }

  @NonNull
  public static CheerViewSvipEntranceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.get_svip_tv;
      Cheerful_ColorTextView getSvipTv = ViewBindings.findChildViewById(rootView, id);
      if (getSvipTv == null) {
        break missingId;
      }

      id = R.id.grade;
      Cheerful_ColorTextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.lwchat_svip_arrow;
      AppCompatImageView lwchatSvipArrow = ViewBindings.findChildViewById(rootView, id);
      if (lwchatSvipArrow == null) {
        break missingId;
      }

      id = R.id.svg_mine_vip;
      SVGAImageView svgMineVip = ViewBindings.findChildViewById(rootView, id);
      if (svgMineVip == null) {
        break missingId;
      }

      id = R.id.tv_svip_club;
      Cheerful_ColorTextView tvSvipClub = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipClub == null) {
        break missingId;
      }

      id = R.id.tv_svip_desc;
      Cheerful_ColorTextView tvSvipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipDesc == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted here.
      return new CheerViewSvipEntranceLayoutBinding(rootView, getSvipTv, grade, lwchatSvipArrow,
          svgMineVip, tvSvipClub, tvSvipDesc);
    }
    // The message names the first of the six IDs that had no matching child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
