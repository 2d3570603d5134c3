/*
 * Gives typed access to eight child views of the cheer_contribution_user_item layout under a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which looks each child up by
 * id in alphabetical order of the ids. bind either returns a binding holding all eight or throws a
 * NullPointerException naming the first id it could not find. Several fields share a type, so
 * correctness rests on the ids in the layout, not on the types.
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

public final class CheerContributionUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * userCharm and userLevel are both Cheerful_UserLevelView. Since the binding matches by id
   * alone, exchanging user_charm and user_level in the layout would bind without error to the
   * opposite views.
   */
  @NonNull
  public final Cheerful_UserLevelView userCharm;

  /**
   * userCoins and userSort are both plain TextViews, so the same id-only matching applies to them.
   */
  @NonNull
  public final TextView userCoins;

  @NonNull
  public final ImageView userGender;

  @NonNull
  public final ShapeableImageView userHead;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  @NonNull
  public final Cheerful_ColorTextView userName;

  @NonNull
  public final TextView userSort;

  @NonNull
  public final SvipTagView userSvip;

  /**
   * Private, so bind is the only path in, and it supplies a found view for each of the eight
   * parameters.
   */
  private CheerContributionUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Cheerful_UserLevelView userCharm, @NonNull TextView userCoins,
      @NonNull ImageView userGender, @NonNull ShapeableImageView userHead,
      @NonNull Cheerful_UserLevelView userLevel, @NonNull Cheerful_ColorTextView userName,
      @NonNull TextView userSort, @NonNull SvipTagView userSvip) {
    this.rootView = rootView;
    this.userCharm = userCharm;
    this.userCoins = userCoins;
    this.userGender = userGender;
    this.userHead = userHead;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userSort = userSort;
    this.userSvip = userSvip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerContributionUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerContributionUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself, which bind requires. With
    // attachToParent true, the view is added separately and the parent must not be null.
    View root = inflater.inflate(R.layout.cheer_contribution_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerContributionUserItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing id survives the break out of the labeled block.
    int id;
    missingId: {
      id = R.id.user_charm;
      Cheerful_UserLevelView userCharm = ViewBindings.findChildViewById(rootView, id);
      if (userCharm == null) {
        break missingId;
      }

      id = R.id.user_coins;
      TextView userCoins = ViewBindings.findChildViewById(rootView, id);
      if (userCoins == null) {
        break missingId;
      }

      id = R.id.user_gender;
      ImageView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_head;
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

      id = R.id.user_sort;
      TextView userSort = ViewBindings.findChildViewById(rootView, id);
      if (userSort == null) {
        break missingId;
      }

      id = R.id.user_svip;
      SvipTagView userSvip = ViewBindings.findChildViewById(rootView, id);
      if (userSvip == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all eight children were found, and throws
      // ClassCastException if the root is some other type.
      return new CheerContributionUserItemBinding((RelativeLayout) rootView, userCharm, userCoins,
          userGender, userHead, userLevel, userName, userSort, userSvip);
    }
    // getResourceName gives the package-qualified id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
