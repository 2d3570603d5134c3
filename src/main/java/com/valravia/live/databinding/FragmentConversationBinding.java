/*
 * Gives typed access to the fragment_conversation layout: its ConstraintLayout root and the
 * fl_conversation FrameLayout beneath it. inflate builds the view tree and hands it to bind, which
 * finds the child and either returns a binding or throws. A caller therefore never gets a binding
 * with a null field.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flConversation;

  private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flConversation) {
    this.rootView = rootView;
    this.flConversation = flConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a root that itself carries the
      // fl_conversation ID does not count as a match.
      FrameLayout flConversation = ViewBindings.findChildViewById(rootView, R.id.fl_conversation);
      if (flConversation == null) {
        id = R.id.fl_conversation;
        break missingId;
      }
      return new FragmentConversationBinding((ConstraintLayout) rootView, flConversation);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the message ends in
    // id/fl_conversation for the one lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
