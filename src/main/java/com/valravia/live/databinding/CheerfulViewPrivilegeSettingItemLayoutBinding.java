/*
 * Binds the privilege setting item layout, whose views are placed directly into a caller-supplied
 * parent rather than under a root of their own. inflate adds them to parent and binds parent, so
 * getRoot returns that parent, not a view created here. bind requires five children: three
 * AppCompatTextViews, a Cheerful_SwitchButton and a plain View. It fails on the first one that is
 * missing.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_SwitchButton;
import com.valravia.live.R;

public final class CheerfulViewPrivilegeSettingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView settingTagTv;

  @NonNull
  public final Cheerful_SwitchButton switchBtn;

  /**
   * Typed only as View, so any kind of view carrying the switchMaskView id satisfies bind.
   */
  @NonNull
  public final View switchMaskView;

  @NonNull
  public final AppCompatTextView tagLevelTv;

  @NonNull
  public final AppCompatTextView tvDesc;

  private CheerfulViewPrivilegeSettingItemLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView settingTagTv, @NonNull Cheerful_SwitchButton switchBtn,
      @NonNull View switchMaskView, @NonNull AppCompatTextView tagLevelTv,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.settingTagTv = settingTagTv;
    this.switchBtn = switchBtn;
    this.switchMaskView = switchMaskView;
    this.tagLevelTv = tagLevelTv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewPrivilegeSettingItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, and binding parent means the children
    // are looked up there alongside any views parent already holds.
    inflater.inflate(R.layout.cheerful_view_privilege_setting_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CheerfulViewPrivilegeSettingItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order is setting_tag_tv, switchBtn, switchMaskView, tag_level_tv, tv_desc; for example, if
    // only tv_desc is missing, the four earlier lookups succeed and the error names tv_desc.
    missingId: {
      id = R.id.setting_tag_tv;
      AppCompatTextView settingTagTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTagTv == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Cheerful_SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switchMaskView;
      View switchMaskView = ViewBindings.findChildViewById(rootView, id);
      if (switchMaskView == null) {
        break missingId;
      }

      id = R.id.tag_level_tv;
      AppCompatTextView tagLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (tagLevelTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView is kept uncast, so a root of any View type is accepted.
      return new CheerfulViewPrivilegeSettingItemLayoutBinding(rootView, settingTagTv, switchBtn,
          switchMaskView, tagLevelTv, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
