/*
 * Turns the cheerful_dialog_select_game_rule layout into a typed reference to its btnGotIt
 * MaterialButton; inflate builds the tree, and bind requires that button and a LinearLayout root.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogSelectGameRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  private CheerfulDialogSelectGameRuleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogSelectGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the root's XML layout attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogSelectGameRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_select_game_rule, parent, false);
    // When true, parent must be non-null; addView happens before bind, so a failed bind leaves the
    // view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogSelectGameRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_got_it;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CheerfulDialogSelectGameRuleBinding((LinearLayout) rootView, btnGotIt);
    }
    // Reached only when btn_got_it is not found; the NullPointerException carries the resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
