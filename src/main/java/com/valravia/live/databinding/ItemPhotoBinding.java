/*
 * Declares the data-binding holder for the item_photo layout and exposes its ShapeableImageView as
 * ivPhoto, set once by the constructor. All inflate and bind overloads converge on
 * ViewDataBinding's inflateInternal or bind with the item_photo layout id. Overloads without a
 * component argument substitute DataBindingUtil's default component. Since the class is abstract,
 * callers always receive a concrete subclass created by the data binding library.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPhoto;

  /**
   * The observable-field count goes straight to ViewDataBinding, and ivPhoto arrives already
   * resolved by the subclass.
   */
  public ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_photo under root, honouring attachToRoot, and returns the
    // binding the library creates for that view.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached, and its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view. The result is
    // cast down to this type.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
