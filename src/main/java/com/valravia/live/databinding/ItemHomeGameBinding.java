/*
 * Declares the data-binding holder for the item_home_game layout and exposes its ImageView iv and
 * TextView tvGameName as final fields set once in the constructor. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the item_home_game layout id. Overloads
 * that take no component pass DataBindingUtil's default component. The class is abstract, so the
 * object handed back is always a concrete subclass created by the data binding library.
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

public abstract class ItemHomeGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGameName;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable fields
   * the subclass tracks. The two views come already resolved from the subclass.
   */
  public ItemHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, then uses the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_game into root, honouring attachToRoot, and returns the
    // binding built for the inflated view.
    return ViewDataBinding.<ItemHomeGameBinding>inflateInternal(inflater, R.layout.item_home_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form passes no parent and no attach, so the result's root is detached and its layout
    // parameters come from no parent.
    return ViewDataBinding.<ItemHomeGameBinding>inflateInternal(inflater, R.layout.item_home_game, null, false, component);
  }

  public static ItemHomeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the binding matching item_home_game for an
    // existing view. The returned ViewDataBinding is then cast to this type.
    return (ItemHomeGameBinding)bind(component, view, R.layout.item_home_game);
  }
}
