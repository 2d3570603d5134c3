/*
 * Holds final references to a head image and three texts for index, name and number, set once by
 * the subclass constructor. Every static inflate and bind method targets
 * R.layout.cheerful_item_game_pk_ranking. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_game_pk_ranking, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemGamePkRankingBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, id iv_head, though it is the first constructor argument.
   */
  @NonNull
  public final ImageView ivHead;
  
  /**
   * Filled from slot 1, id tv_index.
   */
  @NonNull
  public final TextView tvIndex;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvNum;
  
  /**
   * Parameters follow field name order; the subclass reorders its slots to match and passes 0
   * local fields.
   */
  public CheerfulItemGamePkRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, TextView tvIndex, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }
  
  /**
   * When attachToRoot is true the view is added to root; otherwise root only shapes its layout
   * parameters.
   */
  @NonNull
  public static CheerfulItemGamePkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Null parent and no attaching.
   */
  @NonNull
  public static CheerfulItemGamePkRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Binds an already inflated view of this layout.
   */
  public static CheerfulItemGamePkRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGamePkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemGamePkRankingBinding>inflateInternal(inflater, R.layout.cheerful_item_game_pk_ranking, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGamePkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemGamePkRankingBinding>inflateInternal(inflater, R.layout.cheerful_item_game_pk_ranking, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemGamePkRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's general ViewDataBinding result.
    return (CheerfulItemGamePkRankingBinding)bind(component, view, R.layout.cheerful_item_game_pk_ranking);
  }
}
