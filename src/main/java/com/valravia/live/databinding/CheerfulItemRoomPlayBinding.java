/*
 * Gives typed access to R.layout.cheerful_item_room_play: an icon ImageView and a title TextView,
 * plus static ways to inflate the layout or bind to a view already inflated from it. The plain
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to deprecated
 * overloads that carry the layout id into ViewDataBinding's inflateInternal or bind. The concrete
 * subclass locates both views and hands them to the constructor, which stores them in final
 * fields.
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
 * Data binding form of R.layout.cheerful_item_room_play, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemRoomPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  
  @NonNull
  public final TextView tvTitle;
  
  public CheerfulItemRoomPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  public static CheerfulItemRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to the given parent; false only borrows the parent's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemRoomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemRoomPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemRoomPlayBinding>inflateInternal(inflater, R.layout.cheerful_item_room_play, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemRoomPlayBinding>inflateInternal(inflater, R.layout.cheerful_item_room_play, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemRoomPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view from this layout; the library's result is cast to this type.
    return (CheerfulItemRoomPlayBinding)bind(component, view, R.layout.cheerful_item_room_play);
  }
}
