/*
 * Wraps the share item layout in a typed holder. inflate loads the layout, optionally attaches it
 * to a parent, and hands the root to bind, which looks up the two text views by id. bind builds
 * the binding only after both are found; a missing child makes it throw instead of returning a
 * partly filled object. The root itself also serves as rcMsg, so the layout's top element must be
 * a LinearLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulRcItemShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout rcMsg;

  @NonNull
  public final AppCompatTextView respondTv;

  private CheerfulRcItemShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content, @NonNull LinearLayout rcMsg,
      @NonNull AppCompatTextView respondTv) {
    this.rootView = rootView;
    this.content = content;
    this.rcMsg = rcMsg;
    this.respondTv = respondTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulRcItemShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulRcItemShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching to the next step; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.cheerful_rc_item_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulRcItemShareLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No id is assigned before this cast, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout rcMsg = (LinearLayout) rootView;

      id = R.id.respondTv;
      AppCompatTextView respondTv = ViewBindings.findChildViewById(rootView, id);
      if (respondTv == null) {
        break missingId;
      }

      return new CheerfulRcItemShareLayoutBinding((LinearLayout) rootView, content, rcMsg,
          respondTv);
    }
    // id still holds the last id tried, so the message names the child whose lookup failed; for
    // example, a missing respondTv is reported by that name even though content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
