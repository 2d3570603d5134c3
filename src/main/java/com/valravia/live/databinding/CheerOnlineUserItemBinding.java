/*
 * Binds an online-user row with nine required children: an avatar, a name, two level views, gender
 * and role images, an SVIP badge image and tag, and an add-action text view. Inflation always ends
 * in bind, which looks up each id in declaration order and throws on the first one missing. Only
 * when all nine resolve does the private constructor run, so no field of a returned binding is
 * null.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_svip.SvipTagView;
import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerOnlineUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The charm and user level fields share the same view class and differ only by the id they were
   * looked up with.
   */
  @NonNull
  public final Cheerful_UserLevelView charmLevel;

  @NonNull
  public final ImageView svipBadgeBg;

  @NonNull
  public final SvipTagView svipLevel;

  @NonNull
  public final TextView userAddAction;

  @NonNull
  public final ImageView userGender;

  @NonNull
  public final ShapeableImageView userHead;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  @NonNull
  public final Cheerful_ColorTextView userName;

  @NonNull
  public final ImageView userRole;

  private CheerOnlineUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Cheerful_UserLevelView charmLevel, @NonNull ImageView svipBadgeBg,
      @NonNull SvipTagView svipLevel, @NonNull TextView userAddAction, @NonNull ImageView userGender,
      @NonNull ShapeableImageView userHead, @NonNull Cheerful_UserLevelView userLevel,
      @NonNull Cheerful_ColorTextView userName, @NonNull ImageView userRole) {
    this.rootView = rootView;
    this.charmLevel = charmLevel;
    this.svipBadgeBg = svipBadgeBg;
    this.svipLevel = svipLevel;
    this.userAddAction = userAddAction;
    this.userGender = userGender;
    this.userHead = userHead;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerOnlineUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerOnlineUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater uses the parent only for layout params. With
    // attachToParent true, the addView below throws if parent is null.
    View root = inflater.inflate(R.layout.cheer_online_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerOnlineUserItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.charm_level;
      // Each lookup's generic result is cast by assignment. A view found under this id but of
      // another class throws ClassCastException rather than reaching the missing-id report.
      Cheerful_UserLevelView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.svip_badge_bg;
      ImageView svipBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (svipBadgeBg == null) {
        break missingId;
      }

      id = R.id.svip_level;
      SvipTagView svipLevel = ViewBindings.findChildViewById(rootView, id);
      if (svipLevel == null) {
        break missingId;
      }

      id = R.id.user_add_action;
      TextView userAddAction = ViewBindings.findChildViewById(rootView, id);
      if (userAddAction == null) {
        break missingId;
      }

      id = R.id.user_gender;
      ImageView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The avatar is typed as ShapeableImageView, so the layout must declare that class, or a
      // subclass, for user_head.
      ShapeableImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_level;
      Cheerful_UserLevelView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      Cheerful_ColorTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_role;
      ImageView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Arguments follow the constructor order, and charmLevel
      // and userLevel must not be swapped, since they share a type and the compiler would accept
      // either order.
      return new CheerOnlineUserItemBinding((RelativeLayout) rootView, charmLevel, svipBadgeBg,
          svipLevel, userAddAction, userGender, userHead, userLevel, userName, userRole);
    }
    // After a break, id still holds the one failed lookup, so the message names that view alone.
    // Later views in the order are unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
