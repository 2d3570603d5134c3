/*
 * Declares the typed views of a data-binding layout with a send text view, a ShapeableImageView
 * avatar and a name text view, and leaves the rebinding logic to a concrete subclass. All static
 * inflate and bind methods delegate to ViewDataBinding with this layout id. Overloads without a
 * component argument pass the library's default component, so callers normally need only the one-
 * or three-argument forms.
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

public abstract class CheerfulItemSendToFriendsBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the count of observable fields the subclass tracks, and the three views
   * are already resolved from the layout.
   */
  public CheerfulItemSendToFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, ShapeableImageView ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @NonNull
  public static CheerfulItemSendToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheerfulItemSendToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheerfulItemSendToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds. root and attachToRoot pass through
    // unchanged.
    return ViewDataBinding.<CheerfulItemSendToFriendsBinding>inflateInternal(inflater, R.layout.cheerful_item_send_to_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheerfulItemSendToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent-derived layout params.
    return ViewDataBinding.<CheerfulItemSendToFriendsBinding>inflateInternal(inflater, R.layout.cheerful_item_send_to_friends, null, false, component);
  }

  public static CheerfulItemSendToFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheerfulItemSendToFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding by layout id, and the cast assumes the view came from this
    // layout.
    return (CheerfulItemSendToFriendsBinding)bind(component, view, R.layout.cheerful_item_send_to_friends);
  }
}
