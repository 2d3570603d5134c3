/*
 * Exposes the five views of the apply-seat list item row as public final fields for adapters to
 * fill in. Every static factory ends up in one of the deprecated overloads. The non-deprecated
 * ones only supply DataBindingUtil's default component, and the deprecated ones inflate or bind
 * against R.layout.cheerful_item_apply_seat_list. The base class then creates the concrete
 * subclass, which passes the mapped views up through the constructor.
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

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_apply_seat_list, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemApplySeatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final TextView tvIndex;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final Cheerful_UserLevelView userGrade;
  
  /**
   * Called only by the subclass after it has mapped the views, so each field is set exactly once,
   * in the order the subclass passes them.
   */
  public CheerfulItemApplySeatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGender, ImageView ivHead, TextView tvIndex, TextView tvName,
      Cheerful_UserLevelView userGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.userGrade = userGrade;
  }
  
  @NonNull
  public static CheerfulItemApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component so the app-wide
    // binding component, if any, is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemApplySeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Binds an existing view that must come from this layout; the default component is supplied
   * before delegating.
   */
  public static CheerfulItemApplySeatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The ViewDataBinding inflate helper inflates this layout and returns the binding instance
    // made for it, cast to this type.
    return ViewDataBinding.<CheerfulItemApplySeatListBinding>inflateInternal(inflater, R.layout.cheerful_item_apply_seat_list, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemApplySeatListBinding>inflateInternal(inflater, R.layout.cheerful_item_apply_seat_list, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemApplySeatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base class bind for this layout ID and casts the result; a view from another layout
    // gives a binding of another type, so the cast would fail.
    return (CheerfulItemApplySeatListBinding)bind(component, view, R.layout.cheerful_item_apply_seat_list);
  }
}
