/*
 * Declares the binding type for the chat item layout. It exposes eight public final views: four
 * image views, one Cheerful_RoomOnlineUsersView_Out and three text views, all stored once by the
 * constructor. Factories without a component argument add DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads. Those overloads pass R.layout.cheerful_item_chat to the
 * library, which creates the concrete subclass and supplies the views. Callers then use the fields
 * to reach these views without searching the tree.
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

import com.valravia.cheerful_view.Cheerful_RoomOnlineUsersView_Out;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_chat, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;
  
  @NonNull
  public final ImageView ivCountry;
  
  @NonNull
  public final ImageView ivGame;
  
  @NonNull
  public final ImageView ivPk;
  
  @NonNull
  public final Cheerful_RoomOnlineUsersView_Out onlineView;
  
  @NonNull
  public final TextView tvAnnouncer;
  
  @NonNull
  public final TextView tvHeart;
  
  @NonNull
  public final TextView tvRoomName;
  
  /**
   * Receives the eight views from the generated subclass in a fixed parameter order. Swapping two
   * views of the same type, such as ivGame and ivPk, would still compile but would wire the wrong
   * views.
   */
  public CheerfulItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivCountry, ImageView ivGame, ImageView ivPk,
      Cheerful_RoomOnlineUsersView_Out onlineView, TextView tvAnnouncer, TextView tvHeart,
      TextView tvRoomName) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivCountry = ivCountry;
    this.ivGame = ivGame;
    this.ivPk = ivPk;
    this.onlineView = onlineView;
    this.tvAnnouncer = tvAnnouncer;
    this.tvHeart = tvHeart;
    this.tvRoomName = tvRoomName;
  }
  
  @NonNull
  public static CheerfulItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemChatBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, such as a reused list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding registered for this
    // layout id.
    return ViewDataBinding.<CheerfulItemChatBinding>inflateInternal(inflater, R.layout.cheerful_item_chat, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CheerfulItemChatBinding>inflateInternal(inflater, R.layout.cheerful_item_chat, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for the view under this layout id, and the cast
    // types it as this class.
    return (CheerfulItemChatBinding)bind(component, view, R.layout.cheerful_item_chat);
  }
}
