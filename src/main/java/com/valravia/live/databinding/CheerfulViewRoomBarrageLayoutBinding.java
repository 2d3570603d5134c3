/*
 * Binds the room barrage layout, a RelativeLayout holding two ImageViews, a TextView and an
 * SVGAImageView. Either inflate path yields one root that bind checks. Each child is looked up by
 * id in a fixed order, and the binding is built only after all four are found and the root is cast
 * to RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewRoomBarrageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barrageGo;

  @NonNull
  public final ImageView barrageImage;

  @NonNull
  public final TextView barrageText;

  @NonNull
  public final SVGAImageView svgaBg;

  private CheerfulViewRoomBarrageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barrageGo, @NonNull ImageView barrageImage, @NonNull TextView barrageText,
      @NonNull SVGAImageView svgaBg) {
    this.rootView = rootView;
    this.barrageGo = barrageGo;
    this.barrageImage = barrageImage;
    this.barrageText = barrageText;
    this.svgaBg = svgaBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewRoomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewRoomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params to the root here; with attachToParent true, a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.cheerful_view_room_barrage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewRoomBarrageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the id of the latest lookup, so the break hands the failing one to the
    // message; for example, a missing svga_bg after three successful lookups leaves id at
    // R.id.svga_bg.
    missingId: {
      id = R.id.barrage_go;
      ImageView barrageGo = ViewBindings.findChildViewById(rootView, id);
      if (barrageGo == null) {
        break missingId;
      }

      id = R.id.barrage_image;
      ImageView barrageImage = ViewBindings.findChildViewById(rootView, id);
      if (barrageImage == null) {
        break missingId;
      }

      id = R.id.barrage_text;
      TextView barrageText = ViewBindings.findChildViewById(rootView, id);
      if (barrageText == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new CheerfulViewRoomBarrageLayoutBinding((RelativeLayout) rootView, barrageGo,
          barrageImage, barrageText, svgaBg);
    }
    // The message carries the full resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
