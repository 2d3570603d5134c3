/*
 * Binds the edit-profile layout to typed, final fields so callers reach its views without looking
 * them up by id. Both inflate methods end in bind, and callers holding an already inflated root
 * can call bind directly. bind looks up twenty-one views under the root in a fixed order and
 * passes them, with the root, to the private constructor. The first view it cannot find stops the
 * lookup and throws with that view's resource name. The resulting object holds no other state, and
 * each field is set once.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each public field is a view found under the root by id. The constructor is private and called
 * only from bind, so an instance exists only after all twenty-one lookups have succeeded.
 */
public final class CheerEditProfileBinding implements ViewBinding {
  /**
   * The top view of the bound hierarchy; unlike the other fields it is not looked up but is the
   * very view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView spaceNum;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSvipTip;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final RelativeLayout userAgeLayout;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final RelativeLayout userBioLayout;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final RelativeLayout userCountryLayout;

  @NonNull
  public final ShapeableImageView userCover;

  @NonNull
  public final RelativeLayout userCoverLayout;

  @NonNull
  public final TextView userGender;

  @NonNull
  public final RelativeLayout userGenderLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final RelativeLayout userSpaceLayout;

  @NonNull
  public final RecyclerView userSpaceRv;

  @NonNull
  public final TextView userWhatsapp;

  @NonNull
  public final RelativeLayout userWhatsappLayout;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee on each field rests on bind's checks.
   */
  private CheerEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTip, @NonNull TextView spaceNum, @NonNull View statusBarView,
      @NonNull TextView tvSvipTip, @NonNull TextView userAge,
      @NonNull RelativeLayout userAgeLayout, @NonNull TextView userBio,
      @NonNull RelativeLayout userBioLayout, @NonNull TextView userCountry,
      @NonNull RelativeLayout userCountryLayout, @NonNull ShapeableImageView userCover,
      @NonNull RelativeLayout userCoverLayout, @NonNull TextView userGender,
      @NonNull RelativeLayout userGenderLayout, @NonNull TextView userName,
      @NonNull RelativeLayout userNameLayout, @NonNull RelativeLayout userSpaceLayout,
      @NonNull RecyclerView userSpaceRv, @NonNull TextView userWhatsapp,
      @NonNull RelativeLayout userWhatsappLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTip = llTip;
    this.spaceNum = spaceNum;
    this.statusBarView = statusBarView;
    this.tvSvipTip = tvSvipTip;
    this.userAge = userAge;
    this.userAgeLayout = userAgeLayout;
    this.userBio = userBio;
    this.userBioLayout = userBioLayout;
    this.userCountry = userCountry;
    this.userCountryLayout = userCountryLayout;
    this.userCover = userCover;
    this.userCoverLayout = userCoverLayout;
    this.userGender = userGender;
    this.userGenderLayout = userGenderLayout;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
    this.userSpaceLayout = userSpaceLayout;
    this.userSpaceRv = userSpaceRv;
    this.userWhatsapp = userWhatsapp;
    this.userWhatsappLayout = userWhatsappLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below because inflating with attachment on would return the parent instead of
    // the layout's own root, and bind needs the latter.
    View root = inflater.inflate(R.layout.cheer_edit_profile, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed lookup throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static CheerEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id always holds the id of the lookup in progress. The block ends in a return, so control
    // reaches the code after it only through a break, with id naming the view that was not found.
    missingId: {
      // Lookups stop at the first miss: if both ll_tip and user_bio were absent, only ll_tip would
      // be reported, and none of the later views would be looked up.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.space_num;
      TextView spaceNum = ViewBindings.findChildViewById(rootView, id);
      if (spaceNum == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_svip_tip;
      TextView tvSvipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipTip == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_age_layout;
      RelativeLayout userAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgeLayout == null) {
        break missingId;
      }

      id = R.id.user_bio;
      TextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.user_bio_layout;
      RelativeLayout userBioLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBioLayout == null) {
        break missingId;
      }

      id = R.id.user_country;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_country_layout;
      RelativeLayout userCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCountryLayout == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ShapeableImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.user_cover_layout;
      RelativeLayout userCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCoverLayout == null) {
        break missingId;
      }

      id = R.id.user_gender;
      TextView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_gender_layout;
      RelativeLayout userGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_space_layout;
      RelativeLayout userSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSpaceLayout == null) {
        break missingId;
      }

      id = R.id.user_space_rv;
      RecyclerView userSpaceRv = ViewBindings.findChildViewById(rootView, id);
      if (userSpaceRv == null) {
        break missingId;
      }

      id = R.id.user_whatsapp;
      TextView userWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (userWhatsapp == null) {
        break missingId;
      }

      id = R.id.user_whatsapp_layout;
      RelativeLayout userWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (userWhatsappLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found; the cast requires the root itself to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new CheerEditProfileBinding((LinearLayout) rootView, ivBack, llTip, spaceNum,
          statusBarView, tvSvipTip, userAge, userAgeLayout, userBio, userBioLayout, userCountry,
          userCountryLayout, userCover, userCoverLayout, userGender, userGenderLayout, userName,
          userNameLayout, userSpaceLayout, userSpaceRv, userWhatsapp, userWhatsappLayout);
    }
    // Turns the numeric id into its full resource name, type and entry included, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_svip_tip produces a message ending in id/tv_svip_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
