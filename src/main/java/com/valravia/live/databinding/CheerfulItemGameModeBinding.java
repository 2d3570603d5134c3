/*
 * Holds one final radio button reference, set by the subclass constructor. Every static inflate
 * and bind method targets R.layout.cheerful_item_game_mode. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_game_mode, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemGameModeBinding extends ViewDataBinding {
  /**
   * Filled from the view with id rb, which must be a RadioButton or the subclass cast fails.
   */
  @NonNull
  public final RadioButton rb;
  
  /**
   * Stores the button; the subclass passes 0 local fields.
   */
  public CheerfulItemGameModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
  }
  
  /**
   * When attachToRoot is false the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static CheerfulItemGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Uses a null parent, so the layout's root gets no parent layout parameters.
   */
  @NonNull
  public static CheerfulItemGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Binds an existing view from this layout instead of inflating.
   */
  public static CheerfulItemGameModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemGameModeBinding>inflateInternal(inflater, R.layout.cheerful_item_game_mode, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemGameModeBinding>inflateInternal(inflater, R.layout.cheerful_item_game_mode, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemGameModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's general ViewDataBinding result.
    return (CheerfulItemGameModeBinding)bind(component, view, R.layout.cheerful_item_game_mode);
  }
}
