/*
 * Gives typed access to the four id-mapped views of the cheerful_item_store_tab_item layout and
 * typed ways to inflate or wrap it. Callers set images and text directly through the public final
 * fields. The public overloads add DataBindingUtil's default component and call the deprecated
 * forms, which pass the layout id to ViewDataBinding to create the concrete binding. The
 * FrameLayout root is not exposed here; it is reached through getRoot.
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
 * Data binding form of R.layout.cheerful_item_store_tab_item, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemStoreTabItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id iv_bg.
   */
  @NonNull
  public final ImageView ivBg;
  
  /**
   * Filled from slot 2, the view with id iv_bg_unselect.
   */
  @NonNull
  public final ImageView ivBgUnselect;
  
  /**
   * Filled from slot 3, the view with id iv_icon.
   */
  @NonNull
  public final ImageView ivIcon;
  
  /**
   * Filled from slot 4, the view with id tv_name.
   */
  @NonNull
  public final TextView tvName;
  
  /**
   * Takes the four child views only, with no root argument. The subclass keeps the root privately.
   */
  public CheerfulItemStoreTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivBgUnselect, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBgUnselect = ivBgUnselect;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
  
  /**
   * When attachToRoot is false, root still supplies layout parameters.
   */
  @NonNull
  public static CheerfulItemStoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Uses no parent. The returned root is unattached.
   */
  @NonNull
  public static CheerfulItemStoreTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The view must be the root of a tree inflated from this layout, or the cast to this type fails.
   */
  public static CheerfulItemStoreTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The public overloads all end here. The component may be null.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemStoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemStoreTabItemBinding>inflateInternal(inflater, R.layout.cheerful_item_store_tab_item, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemStoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemStoreTabItemBinding>inflateInternal(inflater, R.layout.cheerful_item_store_tab_item, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemStoreTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheerfulItemStoreTabItemBinding)bind(component, view, R.layout.cheerful_item_store_tab_item);
  }
}
