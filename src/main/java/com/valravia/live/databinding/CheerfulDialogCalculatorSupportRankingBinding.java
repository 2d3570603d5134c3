/*
 * Binds the cheerful_dialog_calculator_support_ranking layout, a LinearLayout root containing one
 * required RecyclerView, rv_ranking. inflate creates the view tree and passes its root to bind;
 * bind looks rv_ranking up and either returns a complete binding or throws a NullPointerException
 * naming the id.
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

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_calculator_support_ranking; its views are the ones its callers use.
 */
public final class CheerfulDialogCalculatorSupportRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction: bind refuses to build the binding without it.
   */
  @NonNull
  public final RecyclerView rvRanking;

  private CheerfulDialogCalculatorSupportRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRanking) {
    this.rootView = rootView;
    this.rvRanking = rvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCalculatorSupportRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCalculatorSupportRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when attachToParent is false; with true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.cheerful_dialog_calculator_support_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCalculatorSupportRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception path can name the view it was looking for.
      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      return new CheerfulDialogCalculatorSupportRankingBinding((LinearLayout) rootView, rvRanking);
    }
    // Example: a layout lacking rv_ranking leads here with id equal to R.id.rv_ranking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
