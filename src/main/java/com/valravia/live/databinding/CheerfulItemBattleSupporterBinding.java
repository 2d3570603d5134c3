/*
 * Declares the binding type for the battle-supporter item layout: four public final view fields
 * that the constructor sets once, plus static factories. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart names R.layout.cheerful_item_battle_supporter and lets the library
 * build the concrete subclass. Callers reach the four views through these fields instead of
 * looking them up in the tree.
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
 * Data binding form of R.layout.cheerful_item_battle_supporter, exposing the views its callers
 * use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemBattleSupporterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineHead;
  
  @NonNull
  public final TextView tvCoinCount;
  
  @NonNull
  public final TextView tvMineName;
  
  @NonNull
  public final TextView tvRank;
  
  /**
   * Called by the generated subclass with views it pulled from the inflated tree. _localFieldCount
   * is the number of observed fields, and the subclass shown passes 0.
   */
  public CheerfulItemBattleSupporterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMineHead, TextView tvCoinCount, TextView tvMineName,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineHead = ivMineHead;
    this.tvCoinCount = tvCoinCount;
    this.tvMineName = tvMineName;
    this.tvRank = tvRank;
  }
  
  @NonNull
  public static CheerfulItemBattleSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemBattleSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemBattleSupporterBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, such as a recycled item
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBattleSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the binding machinery, so the result is the
    // concrete subclass typed as this class.
    return ViewDataBinding.<CheerfulItemBattleSupporterBinding>inflateInternal(inflater, R.layout.cheerful_item_battle_supporter, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBattleSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<CheerfulItemBattleSupporterBinding>inflateInternal(inflater, R.layout.cheerful_item_battle_supporter, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemBattleSupporterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the view against this layout id, and the cast narrows
    // it to this type.
    return (CheerfulItemBattleSupporterBinding)bind(component, view, R.layout.cheerful_item_battle_supporter);
  }
}
