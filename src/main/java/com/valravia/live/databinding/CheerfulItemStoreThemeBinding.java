/*
 * Gives typed access to seven views of the cheerful_item_store_theme layout and typed ways to
 * inflate or wrap it. Callers fill the goods image, name, level, price and the coin and
 * event-limit rows directly through the public final fields. The public overloads add
 * DataBindingUtil's default component and call the deprecated forms, which pass the layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_StoreLevelView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_store_theme, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemStoreThemeBinding extends ViewDataBinding {
  /**
   * The layout's root, taken from slot 0 of the binding array, so it is also what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;
  
  /**
   * Filled from slot 1, id iv_goods.
   */
  @NonNull
  public final ImageView ivGoods;
  
  /**
   * Filled from slot 4, id ll_coin.
   */
  @NonNull
  public final LinearLayout llCoin;
  
  /**
   * Filled from slot 6, id ll_event_limit.
   */
  @NonNull
  public final LinearLayout llEventLimit;
  
  /**
   * Filled from slot 3, id slv_level.
   */
  @NonNull
  public final Cheerful_StoreLevelView slvLevel;
  
  /**
   * Filled from slot 2, id tv_name.
   */
  @NonNull
  public final TextView tvName;
  
  /**
   * Filled from slot 5, id tv_price.
   */
  @NonNull
  public final TextView tvPrice;
  
  /**
   * The parameters follow field order, not slot order. The subclass maps them: for example, llCoin
   * comes from slot 4 and tvName from slot 2.
   */
  public CheerfulItemStoreThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivGoods, LinearLayout llCoin, LinearLayout llEventLimit,
      Cheerful_StoreLevelView slvLevel, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivGoods = ivGoods;
    this.llCoin = llCoin;
    this.llEventLimit = llEventLimit;
    this.slvLevel = slvLevel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
  
  /**
   * When attachToRoot is true, the root is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CheerfulItemStoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates with no parent. The caller must attach the result.
   */
  @NonNull
  public static CheerfulItemStoreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Requires the root of a tree inflated from this layout. The return value is cast to this type.
   */
  public static CheerfulItemStoreThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The public overloads all end here. The component may be null.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemStoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemStoreThemeBinding>inflateInternal(inflater, R.layout.cheerful_item_store_theme, root, attachToRoot, component);
  }
  
  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemStoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemStoreThemeBinding>inflateInternal(inflater, R.layout.cheerful_item_store_theme, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemStoreThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheerfulItemStoreThemeBinding)bind(component, view, R.layout.cheerful_item_store_theme);
  }
}
