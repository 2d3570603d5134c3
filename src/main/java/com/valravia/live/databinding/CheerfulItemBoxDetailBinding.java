/*
 * Declares the binding type for the box detail layout, which exposes no view fields. Each factory
 * without a component argument adds DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload. That overload hands R.layout.cheerful_item_box_detail to the library, which
 * builds and returns the concrete subclass.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_box_detail, which has no views of its own. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemBoxDetailBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, because there are no views to store. The subclass supplies
   * 0 for the observed field count.
   */
  public CheerfulItemBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static CheerfulItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemBoxDetailBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding class registered for this layout id.
    return ViewDataBinding.<CheerfulItemBoxDetailBinding>inflateInternal(inflater, R.layout.cheerful_item_box_detail, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<CheerfulItemBoxDetailBinding>inflateInternal(inflater, R.layout.cheerful_item_box_detail, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemBoxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, and the cast gives the
    // caller this type.
    return (CheerfulItemBoxDetailBinding)bind(component, view, R.layout.cheerful_item_box_detail);
  }
}
