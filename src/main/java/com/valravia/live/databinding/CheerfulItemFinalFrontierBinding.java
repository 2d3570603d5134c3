/*
 * Holds final references to nine views: three images, a plain View, a LinearLayout, the online
 * users view and three texts, all set once by the subclass constructor. Every static inflate and
 * bind method targets R.layout.cheerful_item_final_frontier. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_RoomOnlineUsersView_Out;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_final_frontier, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemFinalFrontierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;
  
  @NonNull
  public final ImageView ivGame;
  
  @NonNull
  public final ImageView ivPk;
  
  /**
   * Typed only as View, so callers get just the base View methods on it without a cast.
   */
  @NonNull
  public final View line;
  
  /**
   * Filled from the view with id ll, which the subclass casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;
  
  /**
   * A custom view from the cheerful_view package; the subclass casts slot 8 to this exact type.
   */
  @NonNull
  public final Cheerful_RoomOnlineUsersView_Out onlineView;
  
  @NonNull
  public final TextView tvHeart;
  
  @NonNull
  public final TextView tvRoomName;
  
  @NonNull
  public final TextView tvRoomType;
  
  /**
   * Parameters follow field name order; the subclass maps its slots into that order and passes 0
   * local fields.
   */
  public CheerfulItemFinalFrontierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivGame, ImageView ivPk, View line,
      LinearLayout ll, Cheerful_RoomOnlineUsersView_Out onlineView, TextView tvHeart,
      TextView tvRoomName, TextView tvRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivGame = ivGame;
    this.ivPk = ivPk;
    this.line = line;
    this.ll = ll;
    this.onlineView = onlineView;
    this.tvHeart = tvHeart;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
  }
  
  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only helps build
   * its layout parameters.
   */
  @NonNull
  public static CheerfulItemFinalFrontierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates with a null parent, so nothing is attached.
   */
  @NonNull
  public static CheerfulItemFinalFrontierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps a view already inflated from this layout.
   */
  public static CheerfulItemFinalFrontierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemFinalFrontierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemFinalFrontierBinding>inflateInternal(inflater, R.layout.cheerful_item_final_frontier, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemFinalFrontierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemFinalFrontierBinding>inflateInternal(inflater, R.layout.cheerful_item_final_frontier, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemFinalFrontierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this class.
    return (CheerfulItemFinalFrontierBinding)bind(component, view, R.layout.cheerful_item_final_frontier);
  }
}
