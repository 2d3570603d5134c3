/*
 * Gathers the views of the cheerful_activity_login_select_language layout into typed fields: a
 * RecyclerView, a title bar, a text view and a next button. The inflate overloads build the tree
 * and hand its root to bind. bind looks up the four ids in order and either constructs the binding
 * or throws, naming the first id it did not find. The binding does not configure the list; it only
 * exposes rv.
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

import com.valravia.cheerful_view.cheerful_android.Cheerful_TitleBar;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulActivityLoginSelectLanguageBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout once the lookups succeed, so a different root type
   * ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Cheerful_TitleBar topBar;

  private CheerfulActivityLoginSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull RecyclerView rv, @NonNull TextView textView,
      @NonNull Cheerful_TitleBar topBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rv = rv;
    this.textView = textView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityLoginSelectLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityLoginSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.cheerful_activity_login_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityLoginSelectLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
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

      id = R.id.top_bar;
      Cheerful_TitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded.
      return new CheerfulActivityLoginSelectLanguageBinding((ConstraintLayout) rootView, btnNext, rv,
          textView, topBar);
    }
    // id names the view that failed; getResourceName turns it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
