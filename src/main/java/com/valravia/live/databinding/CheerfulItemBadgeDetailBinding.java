/*
 * Exposes the single SVGA animation view of the badge detail item. The static factories inflate or
 * bind R.layout.cheerful_item_badge_detail through the deprecated overloads, supplying
 * DataBindingUtil's default component when none is given. The subclass created by the library
 * passes the mapped view into the constructor.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_badge_detail, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivBadge;
  
  /**
   * The subclass passes in the mapped animation view, and the final field keeps it for the life of
   * the binding.
   */
  public CheerfulItemBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
  }
  
  @NonNull
  public static CheerfulItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemBadgeDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from the badge detail layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the badge detail layout through the ViewDataBinding helper, attaching to root only
    // when attachToRoot is true, and casts the returned binding.
    return ViewDataBinding.<CheerfulItemBadgeDetailBinding>inflateInternal(inflater, R.layout.cheerful_item_badge_detail, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemBadgeDetailBinding>inflateInternal(inflater, R.layout.cheerful_item_badge_detail, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind for this layout ID is cast, so a view tied to a different
    // layout fails the cast here.
    return (CheerfulItemBadgeDetailBinding)bind(component, view, R.layout.cheerful_item_badge_detail);
  }
}
