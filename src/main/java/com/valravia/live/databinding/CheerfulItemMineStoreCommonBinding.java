/*
 * Exposes the views of the common store item layout as final public fields, plus static factories
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart hands the layout resource to a ViewDataBinding helper, which
 * produces the concrete binding. The concrete binding fills these fields through the constructor
 * below.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_StoreLevelView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_mine_store_common, exposing the views its callers
 * use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemMineStoreCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;
  
  @NonNull
  public final ImageView ivGoods;
  
  @NonNull
  public final TextView ivUsing;
  
  @NonNull
  public final Cheerful_StoreLevelView slvLevel;
  
  @NonNull
  public final TextView tvDuration;
  
  @NonNull
  public final TextView tvName;
  
  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive in field-name order and are stored as given, so a subclass must pass them in that
   * order.
   */
  public CheerfulItemMineStoreCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivGoods, TextView ivUsing,
      Cheerful_StoreLevelView slvLevel, TextView tvDuration, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivGoods = ivGoods;
    this.ivUsing = ivUsing;
    this.slvLevel = slvLevel;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }
  
  @NonNull
  public static CheerfulItemMineStoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root to size the new view. When attachToRoot is true, the view is also added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemMineStoreCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemMineStoreCommonBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout. The cast in the two-argument bind depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemMineStoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource lets the library pick this layout's concrete binding class.
    return ViewDataBinding.<CheerfulItemMineStoreCommonBinding>inflateInternal(inflater, R.layout.cheerful_item_mine_store_common, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemMineStoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<CheerfulItemMineStoreCommonBinding>inflateInternal(inflater, R.layout.cheerful_item_mine_store_common, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemMineStoreCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base helper to this type.
    return (CheerfulItemMineStoreCommonBinding)bind(component, view, R.layout.cheerful_item_mine_store_common);
  }
}
