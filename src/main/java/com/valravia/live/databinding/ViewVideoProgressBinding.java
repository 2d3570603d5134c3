/*
 * Binds a layout made of two plain views, a background and a progress view, to fields a caller can
 * use directly. inflate adds the layout into a required parent and binds against that parent. bind
 * looks up both views by ID and throws, naming whichever is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class ViewVideoProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vProgress;

  private ViewVideoProgressBinding(@NonNull View rootView, @NonNull View vBg,
      @NonNull View vProgress) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to the parent makes the parent the root that bind searches and that getRoot
    // returns.
    inflater.inflate(R.layout.view_video_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the message after this block names the view that was not
    // found; v_bg is checked first, so it is reported when both are absent.
    missingId: {
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_progress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      return new ViewVideoProgressBinding(rootView, vBg, vProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
