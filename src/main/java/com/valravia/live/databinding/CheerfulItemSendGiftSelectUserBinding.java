/*
 * Declares the typed views of a data-binding layout: a plain View, a ShapeableImageView and a
 * TextView. The rebinding logic is left to a concrete subclass. Every static entry point ends in
 * ViewDataBinding, which builds the binding that matches this layout id. Overloads without a
 * component pass the library's default component, and the two-argument inflate neither uses a
 * parent nor attaches.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CheerfulItemSendGiftSelectUserBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers get just the base view methods on it.
   */
  @NonNull
  public final View ivChecked;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvIndex;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already resolved.
   */
  public CheerfulItemSendGiftSelectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivChecked, ShapeableImageView ivHead, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivHead = ivHead;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static CheerfulItemSendGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheerfulItemSendGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheerfulItemSendGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, and the layout id selects which binding the
    // library creates.
    return ViewDataBinding.<CheerfulItemSendGiftSelectUserBinding>inflateInternal(inflater, R.layout.cheerful_item_send_gift_select_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheerfulItemSendGiftSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return ViewDataBinding.<CheerfulItemSendGiftSelectUserBinding>inflateInternal(inflater, R.layout.cheerful_item_send_gift_select_user, null, false, component);
  }

  public static CheerfulItemSendGiftSelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheerfulItemSendGiftSelectUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CheerfulItemSendGiftSelectUserBinding)bind(component, view, R.layout.cheerful_item_send_gift_select_user);
  }
}
