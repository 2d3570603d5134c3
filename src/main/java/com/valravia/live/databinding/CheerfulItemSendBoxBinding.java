/*
 * Declares the typed view fields of a data-binding layout with one image view and two text views,
 * and leaves the rebinding logic to a concrete subclass. Every static inflate and bind entry point
 * ends in ViewDataBinding, which builds the binding for this layout id and returns it as this
 * type. Overloads without a component argument pass the library's default component.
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

public abstract class CheerfulItemSendBoxBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * three views arrive already resolved from the layout.
   */
  public CheerfulItemSendBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBox, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static CheerfulItemSendBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheerfulItemSendBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheerfulItemSendBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the library inflation unchanged, and the layout id
    // decides which binding is built.
    return ViewDataBinding.<CheerfulItemSendBoxBinding>inflateInternal(inflater, R.layout.cheerful_item_send_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheerfulItemSendBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return ViewDataBinding.<CheerfulItemSendBoxBinding>inflateInternal(inflater, R.layout.cheerful_item_send_box, null, false, component);
  }

  public static CheerfulItemSendBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheerfulItemSendBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by layout id; the cast assumes the view was inflated from
    // this layout.
    return (CheerfulItemSendBoxBinding)bind(component, view, R.layout.cheerful_item_send_box);
  }
}
