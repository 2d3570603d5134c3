/*
 * Gives typed access to three views of the cheerful_item_svip_privileges_layout layout and typed
 * ways to inflate or wrap it. Callers read and set the ConstraintLayout, the icon and the tag text
 * directly through the public final fields after inflation. Each public inflate or bind overload
 * adds DataBindingUtil's default component and delegates to a deprecated overload. That overload
 * passes this layout's id to ViewDataBinding, which creates the concrete binding and fills these
 * fields through the constructor.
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

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_svip_privileges_layout, exposing the views its
 * callers use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemSvipPrivilegesLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout from the layout, set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clSvipRoot;
  
  /**
   * The icon view, set once in the constructor.
   */
  @NonNull
  public final ImageView ivExIcon;
  
  /**
   * The text view, set once in the constructor.
   */
  @NonNull
  public final TextView settingTagTv;
  
  /**
   * The subclass supplies the three views in this order, after the component, root and
   * observed-field count. The fields never change after this.
   */
  public CheerfulItemSvipPrivilegesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSvipRoot, ImageView ivExIcon, TextView settingTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSvipRoot = clSvipRoot;
    this.ivExIcon = ivExIcon;
    this.settingTagTv = settingTagTv;
  }
  
  /**
   * When attachToRoot is true, the new view is added to root. When it is false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static CheerfulItemSvipPrivilegesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates with no parent. The caller must add the returned root itself.
   */
  @NonNull
  public static CheerfulItemSvipPrivilegesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The view must be the root of a tree inflated from this layout. The result is cast to this
   * type.
   */
  public static CheerfulItemSvipPrivilegesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The public overloads all end here. The component may be null.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemSvipPrivilegesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemSvipPrivilegesLayoutBinding>inflateInternal(inflater, R.layout.cheerful_item_svip_privileges_layout, root, attachToRoot, component);
  }
  
  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static CheerfulItemSvipPrivilegesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemSvipPrivilegesLayoutBinding>inflateInternal(inflater, R.layout.cheerful_item_svip_privileges_layout, null, false, component);
  }
  
  /**
   * The cast holds only for a view inflated from this layout.
   */
  @Deprecated
  public static CheerfulItemSvipPrivilegesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheerfulItemSvipPrivilegesLayoutBinding)bind(component, view, R.layout.cheerful_item_svip_privileges_layout);
  }
}
