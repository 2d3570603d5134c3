/*
 * Wraps a layout that holds a single send-gift text view on a LinearLayout root and exposes that
 * view as a typed field. Both inflate overloads inflate without attaching, attach by hand only if
 * asked, and then call bind. bind resolves the view once.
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

import com.valravia.live.R;

public final class CheerfulItemSendGiftGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendGift;

  private CheerfulItemSendGiftGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendGift) {
    this.rootView = rootView;
    this.btnSendGift = btnSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulItemSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulItemSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching on request needs a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.cheerful_item_send_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulItemSendGiftGuideBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // If btn_send_gift is absent, the break jumps past the constructor to the error path below.
    missingId: {
      id = R.id.btn_send_gift;
      TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CheerfulItemSendGiftGuideBinding((LinearLayout) rootView, btnSendGift);
    }
    // Only one lookup exists, so the message always names btn_send_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
