/*
 * Gives typed access to R.layout.cheerful_item_room_tools: an icon ImageView and a title TextView,
 * plus static ways to inflate the layout or bind to a view from it. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to deprecated overloads that pass
 * the layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass finds both
 * views and passes them to the constructor, which stores them once.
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
 * Data binding form of R.layout.cheerful_item_room_tools, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemRoomToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  
  @NonNull
  public final TextView tvTitle;
  
  public CheerfulItemRoomToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  public static CheerfulItemRoomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent; false only uses the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemRoomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller must add its root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemRoomToolsBinding bind(@NonNull View view) {
    // Expects a view inflated from cheerful_item_room_tools.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemRoomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemRoomToolsBinding>inflateInternal(inflater, R.layout.cheerful_item_room_tools, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemRoomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemRoomToolsBinding>inflateInternal(inflater, R.layout.cheerful_item_room_tools, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemRoomToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's return value is cast to this type.
    return (CheerfulItemRoomToolsBinding)bind(component, view, R.layout.cheerful_item_room_tools);
  }
}
