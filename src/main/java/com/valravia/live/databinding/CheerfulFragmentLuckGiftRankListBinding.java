/*
 * Binds the luck-gift rank list layout: a LinearLayout root with a RecyclerView and three included
 * sections. Each section is wrapped in its own CheerfulItemLuckGiftRankTopBinding. bind finds
 * rv_list, then each of view_rank1 to view_rank3 in turn. Each found section view is passed to the
 * nested binding's bind before the next lookup. Any section missing by ID makes this bind throw
 * naming that ID.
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
 * Binding for R.layout.cheerful_fragment_luck_gift_rank_list; its views are the ones its callers use.
 */
public final class CheerfulFragmentLuckGiftRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The three rank fields are bindings, not views; their own fields reach the children of each
   * included section.
   */
  @NonNull
  public final CheerfulItemLuckGiftRankTopBinding viewRank1;

  @NonNull
  public final CheerfulItemLuckGiftRankTopBinding viewRank2;

  @NonNull
  public final CheerfulItemLuckGiftRankTopBinding viewRank3;

  private CheerfulFragmentLuckGiftRankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull CheerfulItemLuckGiftRankTopBinding viewRank1,
      @NonNull CheerfulItemLuckGiftRankTopBinding viewRank2,
      @NonNull CheerfulItemLuckGiftRankTopBinding viewRank3) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewRank1 = viewRank1;
    this.viewRank2 = viewRank2;
    this.viewRank3 = viewRank3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentLuckGiftRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentLuckGiftRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's own root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.cheerful_fragment_luck_gift_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentLuckGiftRankListBinding bind(@NonNull View rootView) {
    int id;
    // Order is rv_list, view_rank1, view_rank2, view_rank3. Example: with view_rank2 and
    // view_rank3 both absent, view_rank1 is already bound, the next check breaks with id set to
    // R.id.view_rank2, and that name is reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_rank1;
      // The section is fetched as a plain View, because its typing is left to the nested binding's
      // bind.
      View viewRank1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRank1 == null) {
        break missingId;
      }
      // The nested bind runs right after its section is found, so it happens before the next
      // section is looked up.
      CheerfulItemLuckGiftRankTopBinding binding_viewRank1 = CheerfulItemLuckGiftRankTopBinding.bind(viewRank1);

      id = R.id.view_rank2;
      View viewRank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRank2 == null) {
        break missingId;
      }
      CheerfulItemLuckGiftRankTopBinding binding_viewRank2 = CheerfulItemLuckGiftRankTopBinding.bind(viewRank2);

      id = R.id.view_rank3;
      View viewRank3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRank3 == null) {
        break missingId;
      }
      CheerfulItemLuckGiftRankTopBinding binding_viewRank3 = CheerfulItemLuckGiftRankTopBinding.bind(viewRank3);

      // Holds the three nested bindings, not the raw section views; callers reach those through
      // each binding's getRoot().
      return new CheerfulFragmentLuckGiftRankListBinding((LinearLayout) rootView, rvList,
          binding_viewRank1, binding_viewRank2, binding_viewRank3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
