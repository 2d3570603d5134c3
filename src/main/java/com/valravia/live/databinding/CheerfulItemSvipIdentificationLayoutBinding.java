/*
 * Gives typed access to four views of the cheerful_item_svip_identification_layout layout and
 * typed ways to inflate or wrap it. Callers set the background, icons and tag text directly
 * through the public final fields. The public inflate and bind overloads add DataBindingUtil's
 * default component and call the deprecated forms, which pass the layout id to ViewDataBinding to
 * create the concrete binding. The root is not exposed here; callers reach it through getRoot.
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
 * Data binding form of R.layout.cheerful_item_svip_identification_layout, exposing the views its
 * callers use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemSvipIdentificationLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 4, id effect_icon.
   */
  @NonNull
  public final ImageView effectIcon;
  
  /**
   * Filled from slot 1, id iv_bg.
   */
  @NonNull
  public final ImageView ivBg;
  
  /**
   * Filled from slot 2, id iv_ex_icon.
   */
  @NonNull
  public final ImageView ivExIcon;
  
  /**
   * Filled from slot 3, id setting_tag_tv.
   */
  @NonNull
  public final TextView settingTagTv;
  
  /**
   * The four child views come in field order, which differs from slot order. The subclass does the
   * mapping.
   */
  public CheerfulItemSvipIdentificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView effectIcon, ImageView ivBg, ImageView ivExIcon,
      TextView settingTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectIcon = effectIcon;
    this.ivBg = ivBg;
    this.ivExIcon = ivExIcon;
    this.settingTagTv = settingTagTv;
  }
  
  /**
   * When attachToRoot is false, a non-null root still supplies layout parameters.
   */
  @NonNull
  public static CheerfulItemSvipIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * No parent is used, so the caller attaches the returned root.
   */
  @NonNull
  public static CheerfulItemSvipIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The view must be the root of a tree inflated from this layout. The result is cast to this
   * type.
   */
  public static CheerfulItemSvipIdentificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The public overloads all end here. The component may be null.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemSvipIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemSvipIdentificationLayoutBinding>inflateInternal(inflater, R.layout.cheerful_item_svip_identification_layout, root, attachToRoot, component);
  }
  
  /**
   * Equals the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemSvipIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemSvipIdentificationLayoutBinding>inflateInternal(inflater, R.layout.cheerful_item_svip_identification_layout, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemSvipIdentificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheerfulItemSvipIdentificationLayoutBinding)bind(component, view, R.layout.cheerful_item_svip_identification_layout);
  }
}
