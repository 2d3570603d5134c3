/*
 * Gives typed access to the five mapped views of the cheerful_item_store_special_id layout and
 * typed ways to inflate or wrap it. Callers read the public final fields directly after inflating.
 * The public inflate and bind overloads add DataBindingUtil's default component and call the
 * deprecated forms, which hand the layout id to ViewDataBinding to build the concrete binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.valravia.cheerful_view.Cheerful_StoreLevelView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_store_special_id, exposing the views its callers
 * use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemStoreSpecialIdBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the binding array, which is the view with id bg_special_id.
   */
  @NonNull
  public final SVGAImageView bgSpecialId;
  
  /**
   * The layout's root view, taken from slot 0, so it is the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;
  
  /**
   * Filled from slot 3, the view with id slv_level.
   */
  @NonNull
  public final Cheerful_StoreLevelView slvLevel;
  
  /**
   * Filled from slot 4, the view with id tv_price.
   */
  @NonNull
  public final TextView tvPrice;
  
  /**
   * Filled from slot 2, the view with id tv_special_id.
   */
  @NonNull
  public final TextView tvSpecialId;
  
  /**
   * The parameters follow the field order, not the slot order. The subclass does the reordering:
   * for example, tvPrice comes from slot 4 and tvSpecialId from slot 2.
   */
  public CheerfulItemStoreSpecialIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView bgSpecialId, ConstraintLayout clRoot,
      Cheerful_StoreLevelView slvLevel, TextView tvPrice, TextView tvSpecialId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpecialId = bgSpecialId;
    this.clRoot = clRoot;
    this.slvLevel = slvLevel;
    this.tvPrice = tvPrice;
    this.tvSpecialId = tvSpecialId;
  }
  
  /**
   * When attachToRoot is true, the root is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CheerfulItemStoreSpecialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates without a parent. The caller must attach the returned root itself.
   */
  @NonNull
  public static CheerfulItemStoreSpecialIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The view must be the root of a tree inflated from this layout. The result is cast to this
   * binding type.
   */
  public static CheerfulItemStoreSpecialIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The public overloads all end here. The component may be null.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemStoreSpecialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemStoreSpecialIdBinding>inflateInternal(inflater, R.layout.cheerful_item_store_special_id, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemStoreSpecialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemStoreSpecialIdBinding>inflateInternal(inflater, R.layout.cheerful_item_store_special_id, null, false, component);
  }
  
  /**
   * The cast holds only for a view inflated from this layout.
   */
  @Deprecated
  public static CheerfulItemStoreSpecialIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheerfulItemStoreSpecialIdBinding)bind(component, view, R.layout.cheerful_item_store_special_id);
  }
}
