/*
 * Offers a typed handle to the special-id item layout. It holds six view fields, among them an
 * SVGAImageView for SVGA animation, a ConstraintLayout and a Cheerful_StoreLevelView, all assigned
 * once in the constructor. The short factories add DataBindingUtil's default component and call
 * the deprecated overloads that accept a component. Those overloads give this layout's id to the
 * library, which inflates or binds the views and builds the concrete subclass that supplies them.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Data binding form of R.layout.cheerful_item_mine_special_id, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemMineSpecialIdBinding extends ViewDataBinding {
  /**
   * Its type is the svgaplayer library's SVGAImageView, so callers drive it through that library's
   * API rather than only as a plain ImageView.
   */
  @NonNull
  public final SVGAImageView bgSpecialId;
  
  @NonNull
  public final ConstraintLayout clRoot;
  
  @NonNull
  public final ImageView ivUsing;
  
  @NonNull
  public final Cheerful_StoreLevelView slvLevel;
  
  @NonNull
  public final TextView tvDuration;
  
  @NonNull
  public final TextView tvSpecialId;
  
  /**
   * The concrete subclass passes the located views in this parameter order, which the field
   * assignments follow one for one; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public CheerfulItemMineSpecialIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView bgSpecialId, ConstraintLayout clRoot, ImageView ivUsing,
      Cheerful_StoreLevelView slvLevel, TextView tvDuration, TextView tvSpecialId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpecialId = bgSpecialId;
    this.clRoot = clRoot;
    this.ivUsing = ivUsing;
    this.slvLevel = slvLevel;
    this.tvDuration = tvDuration;
    this.tvSpecialId = tvSpecialId;
  }
  
  @NonNull
  public static CheerfulItemMineSpecialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers on this path never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemMineSpecialIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemMineSpecialIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemMineSpecialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout by id and, if attachToRoot is true, adds the view to root.
    return ViewDataBinding.<CheerfulItemMineSpecialIdBinding>inflateInternal(inflater, R.layout.cheerful_item_mine_special_id, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemMineSpecialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<CheerfulItemMineSpecialIdBinding>inflateInternal(inflater, R.layout.cheerful_item_mine_special_id, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemMineSpecialIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding to this type for a view already inflated from the special-id
    // layout.
    return (CheerfulItemMineSpecialIdBinding)bind(component, view, R.layout.cheerful_item_mine_special_id);
  }
}
