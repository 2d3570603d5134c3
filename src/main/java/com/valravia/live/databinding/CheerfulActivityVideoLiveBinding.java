/*
 * Holds typed references to the views of the cheerful_activity_video_live layout, so callers avoid
 * repeated id lookups. The inflate methods inflate that layout and finish in bind; a root that is
 * already inflated can go straight to bind. bind resolves the twelve required child ids in a fixed
 * order and builds the instance only when all are found; otherwise it throws, naming the first
 * missing id. The pk_video child is exposed as its own nested binding, and the root must be a
 * ConstraintLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_GiftSendEffectView;
import com.valravia.cheerful_view.Cheerful_GiftView;
import com.valravia.cheerful_view.Cheerful_LiveVideoView;
import com.valravia.cheerful_view.LoopViewPager;
import com.valravia.live.R;

/**
 * Every field is final and set once in the private constructor, so the references cannot change
 * after bind returns, though the views themselves stay mutable.
 */
public final class CheerfulActivityVideoLiveBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its ConstraintLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopViewPager banner;

  @NonNull
  public final Button button;

  @NonNull
  public final Cheerful_GiftSendEffectView giftSendEffect;

  @NonNull
  public final Cheerful_GiftView giftView;

  @NonNull
  public final Cheerful_LiveVideoView liveVideo;

  @NonNull
  public final LinearLayout llChatList;

  /**
   * Not a view but the nested binding built from the pk_video child, so that included layout's
   * views are reached through it.
   */
  @NonNull
  public final CheerfulViewVideoPkBinding pkVideo;

  @NonNull
  public final FrameLayout previewParent;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvVoiceSeat;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private CheerfulActivityVideoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopViewPager banner, @NonNull Button button,
      @NonNull Cheerful_GiftSendEffectView giftSendEffect, @NonNull Cheerful_GiftView giftView,
      @NonNull Cheerful_LiveVideoView liveVideo, @NonNull LinearLayout llChatList,
      @NonNull CheerfulViewVideoPkBinding pkVideo, @NonNull FrameLayout previewParent,
      @NonNull RecyclerView rvChatList, @NonNull RecyclerView rvVoiceSeat,
      @NonNull View statusBarView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.banner = banner;
    this.button = button;
    this.giftSendEffect = giftSendEffect;
    this.giftView = giftView;
    this.liveVideo = liveVideo;
    this.llChatList = llChatList;
    this.pkVideo = pkVideo;
    this.previewParent = previewParent;
    this.rvChatList = rvChatList;
    this.rvVoiceSeat = rvVoiceSeat;
    this.statusBarView = statusBarView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.cheerful_activity_video_live, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityVideoLiveBinding bind(@NonNull View rootView) {
    // Always holds the id currently being checked, so after a break it names the view that was
    // missing.
    int id;
    // Labelled block: the first lookup that returns null breaks out to the throw below and skips
    // the rest; reaching the return means all twelve were found.
    missingId: {
      id = R.id.banner;
      LoopViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gift_send_effect;
      Cheerful_GiftSendEffectView giftSendEffect = ViewBindings.findChildViewById(rootView, id);
      if (giftSendEffect == null) {
        break missingId;
      }

      id = R.id.gift_view;
      Cheerful_GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.live_video;
      Cheerful_LiveVideoView liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      id = R.id.ll_chat_list;
      LinearLayout llChatList = ViewBindings.findChildViewById(rootView, id);
      if (llChatList == null) {
        break missingId;
      }

      id = R.id.pk_video;
      // Looked up as a plain View because it is the root of a nested layout that gets its own
      // binding on the next step.
      View pkVideo = ViewBindings.findChildViewById(rootView, id);
      if (pkVideo == null) {
        break missingId;
      }
      CheerfulViewVideoPkBinding binding_pkVideo = CheerfulViewVideoPkBinding.bind(pkVideo);

      id = R.id.previewParent;
      FrameLayout previewParent = ViewBindings.findChildViewById(rootView, id);
      if (previewParent == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_voice_seat;
      RecyclerView rvVoiceSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceSeat == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CheerfulActivityVideoLiveBinding((ConstraintLayout) rootView, banner, button,
          giftSendEffect, giftView, liveVideo, llChatList, binding_pkVideo, previewParent,
          rvChatList, rvVoiceSeat, statusBarView, videoView);
    }
    // Example: if banner and button are found but gift_send_effect is not, id still equals
    // R.id.gift_send_effect here, and getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
