/*
 * Binds the plain confirm dialog layout: a LinearLayout holding cancel, content, ok and title
 * TextViews. Both inflate overloads end in bind. bind resolves the four IDs in that fixed order
 * and builds the instance only when every one is found; otherwise it throws naming the first gap.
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

/**
 * Binding for R.layout.cheerful_dialog_normal_layout; its views are the ones its callers use.
 */
public final class CheerfulDialogNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private CheerfulDialogNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the layout's own root, not the parent.
    // Attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogNormalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: with ok and title both absent, cancel and content pass, the third check breaks with
    // id set to R.id.ok, and title is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views are non-null at this point, which is what lets the fields be marked
      // @NonNull.
      return new CheerfulDialogNormalLayoutBinding((LinearLayout) rootView, cancel, content, ok,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
