/*
 * Holds final references to a game image and a name text, set once by the subclass constructor.
 * Each static inflate and bind method targets R.layout.cheerful_item_game_pk_game. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants.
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
 * Data binding form of R.layout.cheerful_item_game_pk_game, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemGamePkGameBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id iv_game.
   */
  @NonNull
  public final ImageView ivGame;
  
  /**
   * Filled from slot 2, the view with id tv_name.
   */
  @NonNull
  public final TextView tvName;
  
  /**
   * Only stores the two views; the subclass gives 0 local fields since nothing is observed.
   */
  public CheerfulItemGamePkGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvName = tvName;
  }
  
  /**
   * attachToRoot true adds the new view to root; false leaves adding it to the caller.
   */
  @NonNull
  public static CheerfulItemGamePkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Uses a null parent with no attaching.
   */
  @NonNull
  public static CheerfulItemGamePkGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static CheerfulItemGamePkGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGamePkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemGamePkGameBinding>inflateInternal(inflater, R.layout.cheerful_item_game_pk_game, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGamePkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemGamePkGameBinding>inflateInternal(inflater, R.layout.cheerful_item_game_pk_game, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemGamePkGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this class.
    return (CheerfulItemGamePkGameBinding)bind(component, view, R.layout.cheerful_item_game_pk_game);
  }
}
