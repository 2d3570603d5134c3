/*
 * Holds the room admin row's remove button, head image and name text and offers static factories
 * to inflate or bind R.layout.cheerful_item_room_admin. The plain overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those delegate to
 * ViewDataBinding with the layout id and cast the binding back. The three fields are final and are
 * assigned only in the constructor.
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
 * Data binding form of R.layout.cheerful_item_room_admin, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemRoomAdminBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRemove;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final TextView tvName;
  
  /**
   * The views arrive in the order btnRemove, ivHead, tvName. The two TextViews share a type, so
   * swapping them would still compile but mix up the button and the name.
   */
  public CheerfulItemRoomAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRemove, ImageView ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }
  
  @NonNull
  public static CheerfulItemRoomAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attach flag pass through as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemRoomAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemRoomAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemRoomAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where attached inflation names the layout id.
    return ViewDataBinding.<CheerfulItemRoomAdminBinding>inflateInternal(inflater, R.layout.cheerful_item_room_admin, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemRoomAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a parentless view.
    return ViewDataBinding.<CheerfulItemRoomAdminBinding>inflateInternal(inflater, R.layout.cheerful_item_room_admin, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemRoomAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind is cast to this binding type.
    return (CheerfulItemRoomAdminBinding)bind(component, view, R.layout.cheerful_item_room_admin);
  }
}
