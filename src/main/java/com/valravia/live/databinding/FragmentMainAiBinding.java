/*
 * Binds the fragment_main_ai layout, holding its ConstraintLayout root and 25 required
 * descendants: a nested ConstraintLayout, three ConstraintLayout Groups, seventeen ImageViews, a
 * LinearLayout, two TextViews and a VideoView. Both inflate overloads produce a view tree and pass
 * it to bind, which resolves each child in the order the fields are declared and builds the
 * binding only when all of them are present. Callers then read the public final fields directly.
 * Nothing here sets listeners, text or video sources, so that work stays with whoever holds the
 * binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class FragmentMainAiBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both share a type.
   */
  @NonNull
  public final ConstraintLayout conGroup;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView ivAiHead;

  @NonNull
  public final ImageView ivAlice;

  @NonNull
  public final ImageView ivAmanda;

  @NonNull
  public final ImageView ivAmiya;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivElla;

  @NonNull
  public final ImageView ivEthan;

  @NonNull
  public final ImageView ivGroupChat;

  @NonNull
  public final ImageView ivLeon;

  @NonNull
  public final ImageView ivLily;

  @NonNull
  public final ImageView ivLinda;

  @NonNull
  public final ImageView ivLuna;

  @NonNull
  public final ImageView ivRobert;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llgo;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayNumString;

  @NonNull
  public final VideoView videoView;

  /**
   * The constructor is private, so instances come only from bind. Its 26 parameters follow the
   * same order as the lookups there, so a new required view must be added to the fields, this
   * signature and bind together.
   */
  private FragmentMainAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conGroup, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull ImageView ivAiHead, @NonNull ImageView ivAlice,
      @NonNull ImageView ivAmanda, @NonNull ImageView ivAmiya, @NonNull ImageView ivBg,
      @NonNull ImageView ivDown, @NonNull ImageView ivElla, @NonNull ImageView ivEthan,
      @NonNull ImageView ivGroupChat, @NonNull ImageView ivLeon, @NonNull ImageView ivLily,
      @NonNull ImageView ivLinda, @NonNull ImageView ivLuna, @NonNull ImageView ivRobert,
      @NonNull ImageView ivTopLeft, @NonNull ImageView ivUp, @NonNull ImageView ivWelcome,
      @NonNull LinearLayout llgo, @NonNull TextView tvPlayNum, @NonNull TextView tvPlayNumString,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.conGroup = conGroup;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.ivAiHead = ivAiHead;
    this.ivAlice = ivAlice;
    this.ivAmanda = ivAmanda;
    this.ivAmiya = ivAmiya;
    this.ivBg = ivBg;
    this.ivDown = ivDown;
    this.ivElla = ivElla;
    this.ivEthan = ivEthan;
    this.ivGroupChat = ivGroupChat;
    this.ivLeon = ivLeon;
    this.ivLily = ivLily;
    this.ivLinda = ivLinda;
    this.ivLuna = ivLuna;
    this.ivRobert = ivRobert;
    this.ivTopLeft = ivTopLeft;
    this.ivUp = ivUp;
    this.ivWelcome = ivWelcome;
    this.llgo = llgo;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayNumString = tvPlayNumString;
    this.videoView = videoView;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the addView below controls attachment. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_main_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAiBinding bind(@NonNull View rootView) {

    // id is assigned only on the break paths, so it is always set whenever control reaches the
    // code after the block.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup and otherwise
      // searches only its descendants. A root that is not a ViewGroup therefore fails at con_group
      // with the missing-ID message.
      ConstraintLayout conGroup = ViewBindings.findChildViewById(rootView, R.id.con_group);
      if (conGroup == null) {
        id = R.id.con_group;
        break missingId;
      }
      // The three Group lookups are typed as the androidx Group class. An ID that matches a view
      // of another class fails with ClassCastException at this assignment, not with the missing-ID
      // message.
      Group group1 = ViewBindings.findChildViewById(rootView, R.id.group1);
      if (group1 == null) {
        id = R.id.group1;
        break missingId;
      }
      Group group2 = ViewBindings.findChildViewById(rootView, R.id.group2);
      if (group2 == null) {
        id = R.id.group2;
        break missingId;
      }
      Group group3 = ViewBindings.findChildViewById(rootView, R.id.group3);
      if (group3 == null) {
        id = R.id.group3;
        break missingId;
      }
      // Seventeen ImageView lookups follow. If, for example, iv_ai_head is present but iv_alice is
      // absent, id is set to R.id.iv_alice and no later view is searched.
      ImageView ivAiHead = ViewBindings.findChildViewById(rootView, R.id.iv_ai_head);
      if (ivAiHead == null) {
        id = R.id.iv_ai_head;
        break missingId;
      }
      ImageView ivAlice = ViewBindings.findChildViewById(rootView, R.id.iv_alice);
      if (ivAlice == null) {
        id = R.id.iv_alice;
        break missingId;
      }
      ImageView ivAmanda = ViewBindings.findChildViewById(rootView, R.id.iv_amanda);
      if (ivAmanda == null) {
        id = R.id.iv_amanda;
        break missingId;
      }
      ImageView ivAmiya = ViewBindings.findChildViewById(rootView, R.id.iv_amiya);
      if (ivAmiya == null) {
        id = R.id.iv_amiya;
        break missingId;
      }
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }
      ImageView ivDown = ViewBindings.findChildViewById(rootView, R.id.iv_down);
      if (ivDown == null) {
        id = R.id.iv_down;
        break missingId;
      }
      ImageView ivElla = ViewBindings.findChildViewById(rootView, R.id.iv_ella);
      if (ivElla == null) {
        id = R.id.iv_ella;
        break missingId;
      }
      ImageView ivEthan = ViewBindings.findChildViewById(rootView, R.id.iv_ethan);
      if (ivEthan == null) {
        id = R.id.iv_ethan;
        break missingId;
      }
      ImageView ivGroupChat = ViewBindings.findChildViewById(rootView, R.id.iv_group_chat);
      if (ivGroupChat == null) {
        id = R.id.iv_group_chat;
        break missingId;
      }
      ImageView ivLeon = ViewBindings.findChildViewById(rootView, R.id.iv_leon);
      if (ivLeon == null) {
        id = R.id.iv_leon;
        break missingId;
      }
      ImageView ivLily = ViewBindings.findChildViewById(rootView, R.id.iv_lily);
      if (ivLily == null) {
        id = R.id.iv_lily;
        break missingId;
      }
      ImageView ivLinda = ViewBindings.findChildViewById(rootView, R.id.iv_linda);
      if (ivLinda == null) {
        id = R.id.iv_linda;
        break missingId;
      }
      ImageView ivLuna = ViewBindings.findChildViewById(rootView, R.id.iv_luna);
      if (ivLuna == null) {
        id = R.id.iv_luna;
        break missingId;
      }
      ImageView ivRobert = ViewBindings.findChildViewById(rootView, R.id.iv_robert);
      if (ivRobert == null) {
        id = R.id.iv_robert;
        break missingId;
      }
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, R.id.iv_top_left);
      if (ivTopLeft == null) {
        id = R.id.iv_top_left;
        break missingId;
      }
      ImageView ivUp = ViewBindings.findChildViewById(rootView, R.id.iv_up);
      if (ivUp == null) {
        id = R.id.iv_up;
        break missingId;
      }
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, R.id.iv_welcome);
      if (ivWelcome == null) {
        id = R.id.iv_welcome;
        break missingId;
      }
      LinearLayout llgo = ViewBindings.findChildViewById(rootView, R.id.llgo);
      if (llgo == null) {
        id = R.id.llgo;
        break missingId;
      }
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, R.id.tv_play_num);
      if (tvPlayNum == null) {
        id = R.id.tv_play_num;
        break missingId;
      }
      TextView tvPlayNumString = ViewBindings.findChildViewById(rootView, R.id.tv_play_num_string);
      if (tvPlayNumString == null) {
        id = R.id.tv_play_num_string;
        break missingId;
      }
      // videoView is the last check, so a layout missing only this view still runs all 24 earlier
      // lookups before failing.
      VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        id = R.id.videoView;
        break missingId;
      }
      // Reached only after all 25 lookups have passed. The root cast here is the last point of
      // failure and throws ClassCastException if the layout root is a ViewGroup of another type.
      return new FragmentMainAiBinding((ConstraintLayout) rootView, conGroup, group1, group2, group3,
          ivAiHead, ivAlice, ivAmanda, ivAmiya, ivBg, ivDown, ivElla, ivEthan, ivGroupChat, ivLeon,
          ivLily, ivLinda, ivLuna, ivRobert, ivTopLeft, ivUp, ivWelcome, llgo, tvPlayNum,
          tvPlayNumString, videoView);
    }
    // getResourceName gives the package-qualified name, so a missing videoView yields a message
    // ending in id/videoView. Only the first absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
