/*
 * Exposes the six views of the SVIP intro item layout as public fields and provides static
 * factories for inflating or binding it. The layout's root view is not among these fields. Plain
 * overloads add DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.cheerful_item_my_svip_intro to ViewDataBinding's helpers, which return the concrete
 * binding that fills the fields.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_my_svip_intro, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemMySvipIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  
  @NonNull
  public final ImageView ivUse;
  
  @NonNull
  public final LinearLayout llUseBg;
  
  @NonNull
  public final TextView tvPri;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final TextView tvUse;
  
  /**
   * Stores the views in the order given. The subclass must pass them in this parameter order, not
   * in layout order.
   */
  public CheerfulItemMySvipIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivUse, LinearLayout llUseBg, TextView tvPri, TextView tvTitle,
      TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivUse = ivUse;
    this.llUseBg = llUseBg;
    this.tvPri = tvPri;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }
  
  @NonNull
  public static CheerfulItemMySvipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true, the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemMySvipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent or layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemMySvipIntroBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout; the cast below depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemMySvipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource selects which concrete binding the library creates.
    return ViewDataBinding.<CheerfulItemMySvipIntroBinding>inflateInternal(inflater, R.layout.cheerful_item_my_svip_intro, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemMySvipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attach.
    return ViewDataBinding.<CheerfulItemMySvipIntroBinding>inflateInternal(inflater, R.layout.cheerful_item_my_svip_intro, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemMySvipIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base helper to this type.
    return (CheerfulItemMySvipIntroBinding)bind(component, view, R.layout.cheerful_item_my_svip_intro);
  }
}
