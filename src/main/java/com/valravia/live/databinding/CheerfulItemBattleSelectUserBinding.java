/*
 * Exposes the four image views of the battle user-selection item: two check icons, the avatar and
 * the seat image. Adapters set these directly. Each public factory supplies DataBindingUtil's
 * default component and defers to the deprecated overloads, which inflate or bind
 * R.layout.cheerful_item_battle_select_user through ViewDataBinding. The library provides the
 * concrete subclass, which passes the mapped views into the constructor.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_battle_select_user, exposing the views its callers
 * use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemBattleSelectUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final ImageView ivOtherChecked;
  
  @NonNull
  public final ImageView ivSeat;
  
  /**
   * All four views are ImageViews, so the argument order alone decides which field gets which
   * view; the subclass must pass them as checked, head, other checked, then seat.
   */
  public CheerfulItemBattleSelectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, ImageView ivHead, ImageView ivOtherChecked,
      ImageView ivSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivHead = ivHead;
    this.ivOtherChecked = ivOtherChecked;
    this.ivSeat = ivSeat;
  }
  
  @NonNull
  public static CheerfulItemBattleSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemBattleSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the item without a parent and without attaching it, through the two-argument
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemBattleSelectUserBinding bind(@NonNull View view) {
    // Expects a view inflated from the battle select user layout and binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBattleSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to root only if attachToRoot is set, and
    // casts the binding it builds to this type.
    return ViewDataBinding.<CheerfulItemBattleSelectUserBinding>inflateInternal(inflater, R.layout.cheerful_item_battle_select_user, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBattleSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and no attachment.
    return ViewDataBinding.<CheerfulItemBattleSelectUserBinding>inflateInternal(inflater, R.layout.cheerful_item_battle_select_user, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemBattleSelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the base class using this layout ID; the cast fails if the view belongs to a
    // different layout.
    return (CheerfulItemBattleSelectUserBinding)bind(component, view, R.layout.cheerful_item_battle_select_user);
  }
}
