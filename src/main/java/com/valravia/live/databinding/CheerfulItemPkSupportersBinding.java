/*
 * Holds the supporter row's head image and its name, number and value text views. It also offers
 * static factories that inflate R.layout.cheerful_item_pk_supporters or bind a view already
 * inflated from it. The convenience overloads add DataBindingUtil's default component and forward
 * to the deprecated overloads, which call ViewDataBinding with the layout id and cast the result.
 * The fields are final and are set once, in the constructor.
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
 * Data binding form of R.layout.cheerful_item_pk_supporters, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemPkSupportersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvNum;
  
  @NonNull
  public final TextView tvValue;
  
  /**
   * The order is ivHead, tvName, tvNum, tvValue. The three TextViews share a type, so passing them
   * in the wrong order would compile yet show text in the wrong place.
   */
  public CheerfulItemPkSupportersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvName, TextView tvNum, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }
  
  @NonNull
  public static CheerfulItemPkSupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag go through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemPkSupportersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemPkSupportersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemPkSupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single place the attached inflation names the layout id.
    return ViewDataBinding.<CheerfulItemPkSupportersBinding>inflateInternal(inflater, R.layout.cheerful_item_pk_supporters, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemPkSupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row returns without a parent.
    return ViewDataBinding.<CheerfulItemPkSupportersBinding>inflateInternal(inflater, R.layout.cheerful_item_pk_supporters, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemPkSupportersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind for this layout id is cast to this type.
    return (CheerfulItemPkSupportersBinding)bind(component, view, R.layout.cheerful_item_pk_supporters);
  }
}
