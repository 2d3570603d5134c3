/*
 * Gathers the views of the cheerful_activity_login_select_gender layout into typed fields: two
 * framed checkboxes, an icon, two text views, a title bar and a next button. Each inflate overload
 * builds the tree and passes its root to bind. bind checks nine ids in a fixed order and returns a
 * binding through the private constructor only when all of them are found. Otherwise it throws,
 * naming the first id that is missing. The binding only holds references, so the state of the
 * checkboxes and the button lives in the views themselves.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.cheerful_android.Cheerful_TitleBar;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulActivityLoginSelectGenderBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top view must be a ConstraintLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * chkFemale and chkMale are separate CheckBox views; this binding links them in no way, so
   * nothing here stops both from being checked.
   */
  @NonNull
  public final CheckBox chkFemale;

  @NonNull
  public final CheckBox chkMale;

  @NonNull
  public final FrameLayout flFemale;

  @NonNull
  public final FrameLayout flMale;

  @NonNull
  public final AppCompatImageView genderIconIv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Cheerful_TitleBar topBar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private; only bind creates instances, and it does so after every argument has been found.
   */
  private CheerfulActivityLoginSelectGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CheckBox chkFemale, @NonNull CheckBox chkMale,
      @NonNull FrameLayout flFemale, @NonNull FrameLayout flMale,
      @NonNull AppCompatImageView genderIconIv, @NonNull TextView textView,
      @NonNull Cheerful_TitleBar topBar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chkFemale = chkFemale;
    this.chkMale = chkMale;
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.genderIconIv = genderIconIv;
    this.textView = textView;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityLoginSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityLoginSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the root is added below only when asked, so the method returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.cheerful_activity_login_select_gender, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call, before any view is
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityLoginSelectGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chk_female;
      CheckBox chkFemale = ViewBindings.findChildViewById(rootView, id);
      if (chkFemale == null) {
        break missingId;
      }

      id = R.id.chk_male;
      CheckBox chkMale = ViewBindings.findChildViewById(rootView, id);
      if (chkMale == null) {
        break missingId;
      }

      id = R.id.fl_female;
      FrameLayout flFemale = ViewBindings.findChildViewById(rootView, id);
      if (flFemale == null) {
        break missingId;
      }

      id = R.id.fl_male;
      FrameLayout flMale = ViewBindings.findChildViewById(rootView, id);
      if (flMale == null) {
        break missingId;
      }

      id = R.id.gender_icon_iv;
      AppCompatImageView genderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIconIv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Cheerful_TitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned views.
      return new CheerfulActivityLoginSelectGenderBinding((ConstraintLayout) rootView, btnNext,
          chkFemale, chkMale, flFemale, flMale, genderIconIv, textView, topBar, tvDesc);
    }
    // id was assigned just before the lookup that failed, so the name in the message matches that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
