/*
 * Offers a typed handle to the live emoji item layout, with an image field and a title text field
 * that the constructor sets once. The short inflate and bind factories supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which take a component. Those
 * overloads ask the library, by this layout's id, to inflate or bind and to create the concrete
 * subclass.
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
 * Data binding form of R.layout.cheerful_item_live_emoji, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemLiveEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;
  
  @NonNull
  public final TextView tvTitle;
  
  /**
   * Called only from the concrete subclass, which passes the views it located. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  public CheerfulItemLiveEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  public static CheerfulItemLiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemLiveEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemLiveEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemLiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated view to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<CheerfulItemLiveEmojiBinding>inflateInternal(inflater, R.layout.cheerful_item_live_emoji, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemLiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<CheerfulItemLiveEmojiBinding>inflateInternal(inflater, R.layout.cheerful_item_live_emoji, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemLiveEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding to this type for a view inflated from the live emoji layout.
    return (CheerfulItemLiveEmojiBinding)bind(component, view, R.layout.cheerful_item_live_emoji);
  }
}
