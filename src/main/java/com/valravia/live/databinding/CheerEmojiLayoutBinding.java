/*
 * Wraps the cheer_emoji_layout view tree in a typed holder whose fields are its RecyclerView, its
 * Cheerful_ColorTextView and its inner LinearLayout, with a LinearLayout as root. Callers either
 * inflate the layout through inflate, which ends in bind, or pass an already inflated root to
 * bind. bind resolves every child once, so the fields need no later lookup.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final Cheerful_ColorTextView svipAction;

  @NonNull
  public final LinearLayout svipEmojiView;

  private CheerEmojiLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView emojiRv,
      @NonNull Cheerful_ColorTextView svipAction, @NonNull LinearLayout svipEmojiView) {
    this.rootView = rootView;
    this.emojiRv = emojiRv;
    this.svipAction = svipAction;
    this.svipEmojiView = svipEmojiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cheer_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerEmojiLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.emoji_rv;
      RecyclerView emojiRv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      id = R.id.svip_action;
      Cheerful_ColorTextView svipAction = ViewBindings.findChildViewById(rootView, id);
      if (svipAction == null) {
        break missingId;
      }

      id = R.id.svip_emoji_view;
      LinearLayout svipEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (svipEmojiView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-id error.
      return new CheerEmojiLayoutBinding((LinearLayout) rootView, emojiRv, svipAction,
          svipEmojiView);
    }
    // id still holds the lookup that failed. For example, if only svip_action is absent, emoji_rv
    // passes, id is left at R.id.svip_action, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
