/*
 * Creates or attaches a data binding for the profile edit album item layout. Callers can inflate
 * the layout under a parent, inflate it on its own, or wrap a view that already exists. These
 * three entry points add DataBindingUtil's default component and call the deprecated overloads,
 * which name R.layout.cheerful_item_user_profile_edit_album and let ViewDataBinding build the
 * concrete subclass. Subclasses pass the component, root and number of observed local fields
 * straight to ViewDataBinding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_user_profile_edit_album, which has no views of its
 * own. The library creates the concrete subclass.
 */
public abstract class CheerfulItemUserProfileEditAlbumBinding extends ViewDataBinding {
  public CheerfulItemUserProfileEditAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static CheerfulItemUserProfileEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; either way, a non-null root
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemUserProfileEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemUserProfileEditAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemUserProfileEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemUserProfileEditAlbumBinding>inflateInternal(inflater, R.layout.cheerful_item_user_profile_edit_album, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemUserProfileEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the root with no layout parameters and no
    // container.
    return ViewDataBinding.<CheerfulItemUserProfileEditAlbumBinding>inflateInternal(inflater, R.layout.cheerful_item_user_profile_edit_album, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemUserProfileEditAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from
    // R.layout.cheerful_item_user_profile_edit_album.
    return (CheerfulItemUserProfileEditAlbumBinding)bind(component, view, R.layout.cheerful_item_user_profile_edit_album);
  }
}
