/*
 * Holds the pay-type row's CheckBox and ImageView and offers static ways to get a binding, either
 * by inflating the row or by wrapping a view that was already inflated. The plain inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads name the fixed layout id, hand the work to ViewDataBinding and cast the result
 * back to this type. Both fields are final and set only in the constructor.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_pay_type, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chk;
  
  @NonNull
  public final ImageView ivPayType;
  
  /**
   * The concrete subclass calls this with views it has already found. The order is CheckBox first,
   * then ImageView, and the local field count goes straight to ViewDataBinding.
   */
  public CheerfulItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chk, ImageView ivPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chk = chk;
    this.ivPayType = ivPayType;
  }
  
  @NonNull
  public static CheerfulItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only types the returned binding; the layout id given here decides which
    // layout is inflated.
    return ViewDataBinding.<CheerfulItemPayTypeBinding>inflateInternal(inflater, R.layout.cheerful_item_pay_type, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row comes back detached from any view group.
    return ViewDataBinding.<CheerfulItemPayTypeBinding>inflateInternal(inflater, R.layout.cheerful_item_pay_type, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind for this layout id, and its result is cast to this
    // type.
    return (CheerfulItemPayTypeBinding)bind(component, view, R.layout.cheerful_item_pay_type);
  }
}
