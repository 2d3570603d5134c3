/*
 * Gives callers a binding for the text tag item layout in three ways: inflated under an optional
 * parent, inflated with no parent, or bound to a view that is already inflated. Each
 * non-deprecated method supplies DataBindingUtil's default component and forwards to the overload
 * that takes a component. Those overloads pass R.layout.cheerful_item_text_tag to ViewDataBinding,
 * which inflates or binds and returns the concrete subclass.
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
 * Data binding form of R.layout.cheerful_item_text_tag, which has no views of its own. The library
 * creates the concrete subclass.
 */
public abstract class CheerfulItemTextTagBinding extends ViewDataBinding {
  public CheerfulItemTextTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static CheerfulItemTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemTextTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemTextTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemTextTagBinding>inflateInternal(inflater, R.layout.cheerful_item_text_tag, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemTextTagBinding>inflateInternal(inflater, R.layout.cheerful_item_text_tag, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemTextTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.cheerful_item_text_tag, whose binding
    // is of this type.
    return (CheerfulItemTextTagBinding)bind(component, view, R.layout.cheerful_item_text_tag);
  }
}
