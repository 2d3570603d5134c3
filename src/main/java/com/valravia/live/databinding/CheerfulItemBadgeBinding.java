/*
 * Gives typed access to the badge item's background view, SVGA animation view, check icon and
 * label. Adapters use these fields directly. The static inflate and bind methods route through the
 * deprecated overloads to the ViewDataBinding helpers for R.layout.cheerful_item_badge. The base
 * class supplies the concrete subclass, which passes the mapped views into the constructor.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_badge, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemBadgeBinding extends ViewDataBinding {
  @NonNull
  public final View badgeBg;
  
  @NonNull
  public final SVGAImageView ivBadge;
  
  @NonNull
  public final ImageView ivChecked;
  
  @NonNull
  public final TextView tvBadge;
  
  /**
   * The subclass passes the mapped views in here. badgeBg is typed as a plain View, so callers
   * cannot rely on any more specific view class.
   */
  public CheerfulItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeBg, SVGAImageView ivBadge, ImageView ivChecked, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBg = badgeBg;
    this.ivBadge = ivBadge;
    this.ivChecked = ivChecked;
    this.tvBadge = tvBadge;
  }
  
  @NonNull
  public static CheerfulItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation here has no parent and nothing is attached; it goes through the two-argument
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemBadgeBinding bind(@NonNull View view) {
    // The view must have been inflated from cheerful_item_badge; this passes the default component
    // and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the badge layout, optionally attaching it to root, and casts the
    // binding it creates to this type.
    return ViewDataBinding.<CheerfulItemBadgeBinding>inflateInternal(inflater, R.layout.cheerful_item_badge, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemBadgeBinding>inflateInternal(inflater, R.layout.cheerful_item_badge, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind is checked against this layout ID, and the cast fails if the view was
    // bound to another layout's binding type.
    return (CheerfulItemBadgeBinding)bind(component, view, R.layout.cheerful_item_badge);
  }
}
