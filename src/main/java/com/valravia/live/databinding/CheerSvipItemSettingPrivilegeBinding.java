/*
 * Binds the cheer_svip_item_setting_privilege layout, whose root is a
 * Cheerful_PrivilegeSettingItemView with no child lookups. rootView and privilegeSetting both
 * point to that same root object.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.cheerful_svip.widget.Cheerful_PrivilegeSettingItemView;
import com.valravia.live.R;

public final class CheerSvipItemSettingPrivilegeBinding implements ViewBinding {
  @NonNull
  private final Cheerful_PrivilegeSettingItemView rootView;

  /**
   * The same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final Cheerful_PrivilegeSettingItemView privilegeSetting;

  private CheerSvipItemSettingPrivilegeBinding(
      @NonNull Cheerful_PrivilegeSettingItemView rootView,
      @NonNull Cheerful_PrivilegeSettingItemView privilegeSetting) {
    this.rootView = rootView;
    this.privilegeSetting = privilegeSetting;
  }

  @Override
  @NonNull
  public Cheerful_PrivilegeSettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSvipItemSettingPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerSvipItemSettingPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_svip_item_setting_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs no id lookups, so the only failures are a null rootView or a root of another type.
   */
  @NonNull
  public static CheerSvipItemSettingPrivilegeBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just "rootView", before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException when the root is not a
    // Cheerful_PrivilegeSettingItemView.
    Cheerful_PrivilegeSettingItemView privilegeSetting = (Cheerful_PrivilegeSettingItemView) rootView;

    return new CheerSvipItemSettingPrivilegeBinding((Cheerful_PrivilegeSettingItemView) rootView,
        privilegeSetting);
  }
}
