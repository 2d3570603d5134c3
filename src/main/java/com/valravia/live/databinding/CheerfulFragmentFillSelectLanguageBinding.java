/*
 * Connects the cheerful_fragment_fill_select_language layout to a root ConstraintLayout, a
 * MaterialButton, one RecyclerView and a TextView. The inflate overloads inflate the layout and
 * then call bind. bind finds the three children in order and builds the binding only when none is
 * missing.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulFragmentFillSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  /**
   * Private; every instance comes from bind with already-checked views.
   */
  private CheerfulFragmentFillSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull RecyclerView rv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rv = rv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentFillSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentFillSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root that bind searches.
    View root = inflater.inflate(R.layout.cheerful_fragment_fill_select_language, parent, false);
    // A caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentFillSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The search stops at the first absent view, so a layout missing both rv and textView reports
    // rv.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new CheerfulFragmentFillSelectLanguageBinding((ConstraintLayout) rootView, btnNext, rv,
          textView);
    }
    // Gives the full resource name of the failing id, for example one ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
