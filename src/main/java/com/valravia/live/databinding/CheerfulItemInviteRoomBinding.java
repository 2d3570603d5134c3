/*
 * Declares the data-binding class for the room invitation item, exposing the invite button, cover
 * image, name text and online-user-count text as final fields. Each static inflate and bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.cheerful_item_invite_room, which
 * supplies the concrete binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, which
 * subclasses call with views they have already found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CheerfulItemInviteRoomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInvite;
  
  @NonNull
  public final ShapeableImageView ivCover;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvOnlineUserCount;
  
  /**
   * Views arrive already resolved, in the order button, cover, name, count. _localFieldCount sets
   * how many observable fields the base class tracks.
   */
  public CheerfulItemInviteRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnInvite, ShapeableImageView ivCover, TextView tvName,
      TextView tvOnlineUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvOnlineUserCount = tvOnlineUserCount;
  }
  
  @NonNull
  public static CheerfulItemInviteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemInviteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemInviteRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemInviteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, and attaching to root when requested, happen inside the library. The result is
    // the binding class that matches this layout ID.
    return ViewDataBinding.<CheerfulItemInviteRoomBinding>inflateInternal(inflater, R.layout.cheerful_item_invite_room, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemInviteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemInviteRoomBinding>inflateInternal(inflater, R.layout.cheerful_item_invite_room, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemInviteRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for view against this layout ID, and the cast relies on view
    // coming from cheerful_item_invite_room.
    return (CheerfulItemInviteRoomBinding)bind(component, view, R.layout.cheerful_item_invite_room);
  }
}
