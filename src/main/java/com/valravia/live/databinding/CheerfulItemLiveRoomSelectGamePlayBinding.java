/*
 * Offers a typed handle to the game-play selection item layout, holding an image and a text view
 * that the constructor assigns once. The short factories plug in DataBindingUtil's default
 * component and call the deprecated overloads that accept a component. Those overloads hand this
 * layout's id to the library, which inflates or binds the views and builds the concrete subclass.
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
 * Data binding form of R.layout.cheerful_item_live_room_select_game_play, exposing the views its
 * callers use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemLiveRoomSelectGamePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;
  
  @NonNull
  public final TextView tvGame;
  
  /**
   * The concrete subclass calls this after finding the views; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public CheerfulItemLiveRoomSelectGamePlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGame, TextView tvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvGame = tvGame;
  }
  
  @NonNull
  public static CheerfulItemLiveRoomSelectGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers on this path never pass a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemLiveRoomSelectGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemLiveRoomSelectGamePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemLiveRoomSelectGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses the layout id both to inflate and to choose which binding subclass to
    // build. When attachToRoot is true, it also adds the view to root.
    return ViewDataBinding.<CheerfulItemLiveRoomSelectGamePlayBinding>inflateInternal(inflater, R.layout.cheerful_item_live_room_select_game_play, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemLiveRoomSelectGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<CheerfulItemLiveRoomSelectGamePlayBinding>inflateInternal(inflater, R.layout.cheerful_item_live_room_select_game_play, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemLiveRoomSelectGamePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding to this type for a view already inflated from the game-play
    // selection layout.
    return (CheerfulItemLiveRoomSelectGamePlayBinding)bind(component, view, R.layout.cheerful_item_live_room_select_game_play);
  }
}
