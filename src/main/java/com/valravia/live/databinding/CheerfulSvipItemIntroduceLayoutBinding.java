/*
 * Binds the cheerful_svip_item_introduce_layout views under a ConstraintLayout root: one image
 * view and four text views, among them a goSetting text and a tag text. bind is the one place that
 * resolves them, so both inflate overloads and callers that already hold a view go through the
 * same checks. A successful call yields a binding whose five child fields are all non-null.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulSvipItemIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goSetting;

  @NonNull
  public final AppCompatTextView svipIntroduceInfoTv;

  @NonNull
  public final AppCompatImageView svipIntroduceIv;

  @NonNull
  public final AppCompatTextView svipIntroduceTv;

  @NonNull
  public final AppCompatTextView svipTagTv;

  private CheerfulSvipItemIntroduceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goSetting, @NonNull AppCompatTextView svipIntroduceInfoTv,
      @NonNull AppCompatImageView svipIntroduceIv, @NonNull AppCompatTextView svipIntroduceTv,
      @NonNull AppCompatTextView svipTagTv) {
    this.rootView = rootView;
    this.goSetting = goSetting;
    this.svipIntroduceInfoTv = svipIntroduceInfoTv;
    this.svipIntroduceIv = svipIntroduceIv;
    this.svipIntroduceTv = svipIntroduceTv;
    this.svipTagTv = svipTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipItemIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipItemIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens afterwards, and bind then runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.cheerful_svip_item_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipItemIntroduceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups share this block. A null result jumps past the constructor call, so a
    // partly filled binding is never created.
    missingId: {
      id = R.id.goSetting;
      AppCompatTextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.svip_introduce_info_tv;
      AppCompatTextView svipIntroduceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (svipIntroduceInfoTv == null) {
        break missingId;
      }

      id = R.id.svip_introduce_iv;
      AppCompatImageView svipIntroduceIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIntroduceIv == null) {
        break missingId;
      }

      id = R.id.svip_introduce_tv;
      AppCompatTextView svipIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (svipIntroduceTv == null) {
        break missingId;
      }

      id = R.id.svip_tag_tv;
      AppCompatTextView svipTagTv = ViewBindings.findChildViewById(rootView, id);
      if (svipTagTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new CheerfulSvipItemIntroduceLayoutBinding((ConstraintLayout) rootView, goSetting,
          svipIntroduceInfoTv, svipIntroduceIv, svipIntroduceTv, svipTagTv);
    }
    // id is always one of the five R.id constants assigned above, namely the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
