/*
 * Turns Android layout resource ids into data-binding objects for 67 item layouts, and turns tag
 * strings back into layout ids. A static SparseIntArray maps each R.layout id to an internal
 * number from 1 to 67. getDataBinder looks up that number, reads the view's tag, and sends the
 * call to one of two helper switches. The chosen helper builds the matching *BindingImpl only when
 * the tag is the exact expected string. getLayoutId and convertBrIdToString answer reverse queries
 * from two nested static tables. Every table is filled once during class initialisation and only
 * read afterwards.
 */
package com.valravia.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.databinding.CheerVisitorItemBindingImpl;
import com.valravia.live.databinding.CheerfulItemAdminApplySeatListBindingImpl;
import com.valravia.live.databinding.CheerfulItemApplySeatListBindingImpl;
import com.valravia.live.databinding.CheerfulItemBadgeBindingImpl;
import com.valravia.live.databinding.CheerfulItemBadgeDetailBindingImpl;
import com.valravia.live.databinding.CheerfulItemBattleSelectUserBindingImpl;
import com.valravia.live.databinding.CheerfulItemBattleSupporterBindingImpl;
import com.valravia.live.databinding.CheerfulItemBoxBindingImpl;
import com.valravia.live.databinding.CheerfulItemBoxDetailBindingImpl;
import com.valravia.live.databinding.CheerfulItemCalculatorResultBindingImpl;
import com.valravia.live.databinding.CheerfulItemCalculatorSupportRankingBindingImpl;
import com.valravia.live.databinding.CheerfulItemChatBindingImpl;
import com.valravia.live.databinding.CheerfulItemCountryBindingImpl;
import com.valravia.live.databinding.CheerfulItemCreateLivePartySeatBindingImpl;
import com.valravia.live.databinding.CheerfulItemEditProfileBindingImpl;
import com.valravia.live.databinding.CheerfulItemFamilyInviteFriendBindingImpl;
import com.valravia.live.databinding.CheerfulItemFinalFrontierBindingImpl;
import com.valravia.live.databinding.CheerfulItemGameModeBindingImpl;
import com.valravia.live.databinding.CheerfulItemGamePkGameBindingImpl;
import com.valravia.live.databinding.CheerfulItemGamePkRankingBindingImpl;
import com.valravia.live.databinding.CheerfulItemGuideImageBindingImpl;
import com.valravia.live.databinding.CheerfulItemInviteRoomBindingImpl;
import com.valravia.live.databinding.CheerfulItemInviteToMicBindingImpl;
import com.valravia.live.databinding.CheerfulItemLiveEmojiBindingImpl;
import com.valravia.live.databinding.CheerfulItemLiveRoomSelectGamePlayBindingImpl;
import com.valravia.live.databinding.CheerfulItemLuckGiftHistoryListBindingImpl;
import com.valravia.live.databinding.CheerfulItemLuckyGiftRankUserBindingImpl;
import com.valravia.live.databinding.CheerfulItemMicActionBindingImpl;
import com.valravia.live.databinding.CheerfulItemMineChatBindingImpl;
import com.valravia.live.databinding.CheerfulItemMineFrameBindingImpl;
import com.valravia.live.databinding.CheerfulItemMineProfileCradBindingImpl;
import com.valravia.live.databinding.CheerfulItemMineSpecialIdBindingImpl;
import com.valravia.live.databinding.CheerfulItemMineStoreCommonBindingImpl;
import com.valravia.live.databinding.CheerfulItemMineThemeBindingImpl;
import com.valravia.live.databinding.CheerfulItemMySvipIntroBindingImpl;
import com.valravia.live.databinding.CheerfulItemNewMemberApplyListBindingImpl;
import com.valravia.live.databinding.CheerfulItemNineVideoSeatBindingImpl;
import com.valravia.live.databinding.CheerfulItemPayTypeBindingImpl;
import com.valravia.live.databinding.CheerfulItemPkInvitationBindingImpl;
import com.valravia.live.databinding.CheerfulItemPkSupportersBindingImpl;
import com.valravia.live.databinding.CheerfulItemRechargeBindingImpl;
import com.valravia.live.databinding.CheerfulItemRoomAdminBindingImpl;
import com.valravia.live.databinding.CheerfulItemRoomBoxRewardResultBindingImpl;
import com.valravia.live.databinding.CheerfulItemRoomGiftBindingImpl;
import com.valravia.live.databinding.CheerfulItemRoomPlayBindingImpl;
import com.valravia.live.databinding.CheerfulItemRoomSettingBindingImpl;
import com.valravia.live.databinding.CheerfulItemRoomToolsBindingImpl;
import com.valravia.live.databinding.CheerfulItemSendBoxBindingImpl;
import com.valravia.live.databinding.CheerfulItemSendGiftSelectUserBindingImpl;
import com.valravia.live.databinding.CheerfulItemSendToFriendsBindingImpl;
import com.valravia.live.databinding.CheerfulItemStoreChatBindingImpl;
import com.valravia.live.databinding.CheerfulItemStoreCommonBindingImpl;
import com.valravia.live.databinding.CheerfulItemStoreEnterTagBindingImpl;
import com.valravia.live.databinding.CheerfulItemStoreFrameBindingImpl;
import com.valravia.live.databinding.CheerfulItemStoreSpecialIdBindingImpl;
import com.valravia.live.databinding.CheerfulItemStoreTabItemBindingImpl;
import com.valravia.live.databinding.CheerfulItemStoreThemeBindingImpl;
import com.valravia.live.databinding.CheerfulItemSvipIdentificationLayoutBindingImpl;
import com.valravia.live.databinding.CheerfulItemSvipPrivilegesLayoutBindingImpl;
import com.valravia.live.databinding.CheerfulItemTextTagBindingImpl;
import com.valravia.live.databinding.CheerfulItemUserProfileEditAlbumBindingImpl;
import com.valravia.live.databinding.CheerfulItemUserProfileEditStatusBindingImpl;
import com.valravia.live.databinding.CheerfulItemVipTypeBindingImpl;
import com.valravia.live.databinding.CheerfulItemVoiceSeatBindingImpl;
import com.valravia.live.databinding.CheerfulUpdialogItemBindingImpl;
import com.valravia.live.databinding.ItemHomeGameBindingImpl;
import com.valravia.live.databinding.ItemPhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 67 layouts is encoded three ways: as its R.layout resource id, as an internal
 * constant, and as a tag string. A layout must appear in the constant list,
 * INTERNAL_LAYOUT_ID_LOOKUP, one helper switch and InnerLayoutIdLookup. If it is present in some
 * of these tables but not all, getDataBinder returns null, or getLayoutId returns 0, for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value not above 0 as an unknown layout, so a real layout numbered 0
   * could never be told apart from an absent one.
   */
  private static final int LAYOUT_CHEERVISITORITEM = 1;

  private static final int LAYOUT_CHEERFULITEMADMINAPPLYSEATLIST = 2;

  private static final int LAYOUT_CHEERFULITEMAPPLYSEATLIST = 3;

  private static final int LAYOUT_CHEERFULITEMBADGE = 4;

  private static final int LAYOUT_CHEERFULITEMBADGEDETAIL = 5;

  private static final int LAYOUT_CHEERFULITEMBATTLESELECTUSER = 6;

  private static final int LAYOUT_CHEERFULITEMBATTLESUPPORTER = 7;

  private static final int LAYOUT_CHEERFULITEMBOX = 8;

  private static final int LAYOUT_CHEERFULITEMBOXDETAIL = 9;

  private static final int LAYOUT_CHEERFULITEMCALCULATORRESULT = 10;

  private static final int LAYOUT_CHEERFULITEMCALCULATORSUPPORTRANKING = 11;

  private static final int LAYOUT_CHEERFULITEMCHAT = 12;

  private static final int LAYOUT_CHEERFULITEMCOUNTRY = 13;

  private static final int LAYOUT_CHEERFULITEMCREATELIVEPARTYSEAT = 14;

  private static final int LAYOUT_CHEERFULITEMEDITPROFILE = 15;

  private static final int LAYOUT_CHEERFULITEMFAMILYINVITEFRIEND = 16;

  private static final int LAYOUT_CHEERFULITEMFINALFRONTIER = 17;

  private static final int LAYOUT_CHEERFULITEMGAMEMODE = 18;

  private static final int LAYOUT_CHEERFULITEMGAMEPKGAME = 19;

  private static final int LAYOUT_CHEERFULITEMGAMEPKRANKING = 20;

  private static final int LAYOUT_CHEERFULITEMGUIDEIMAGE = 21;

  private static final int LAYOUT_CHEERFULITEMINVITEROOM = 22;

  private static final int LAYOUT_CHEERFULITEMINVITETOMIC = 23;

  private static final int LAYOUT_CHEERFULITEMLIVEEMOJI = 24;

  private static final int LAYOUT_CHEERFULITEMLIVEROOMSELECTGAMEPLAY = 25;

  private static final int LAYOUT_CHEERFULITEMLUCKGIFTHISTORYLIST = 26;

  private static final int LAYOUT_CHEERFULITEMLUCKYGIFTRANKUSER = 27;

  private static final int LAYOUT_CHEERFULITEMMICACTION = 28;

  private static final int LAYOUT_CHEERFULITEMMINECHAT = 29;

  private static final int LAYOUT_CHEERFULITEMMINEFRAME = 30;

  private static final int LAYOUT_CHEERFULITEMMINEPROFILECRAD = 31;

  private static final int LAYOUT_CHEERFULITEMMINESPECIALID = 32;

  private static final int LAYOUT_CHEERFULITEMMINESTORECOMMON = 33;

  private static final int LAYOUT_CHEERFULITEMMINETHEME = 34;

  private static final int LAYOUT_CHEERFULITEMMYSVIPINTRO = 35;

  private static final int LAYOUT_CHEERFULITEMNEWMEMBERAPPLYLIST = 36;

  private static final int LAYOUT_CHEERFULITEMNINEVIDEOSEAT = 37;

  private static final int LAYOUT_CHEERFULITEMPAYTYPE = 38;

  private static final int LAYOUT_CHEERFULITEMPKINVITATION = 39;

  private static final int LAYOUT_CHEERFULITEMPKSUPPORTERS = 40;

  private static final int LAYOUT_CHEERFULITEMRECHARGE = 41;

  private static final int LAYOUT_CHEERFULITEMROOMADMIN = 42;

  private static final int LAYOUT_CHEERFULITEMROOMBOXREWARDRESULT = 43;

  private static final int LAYOUT_CHEERFULITEMROOMGIFT = 44;

  private static final int LAYOUT_CHEERFULITEMROOMPLAY = 45;

  private static final int LAYOUT_CHEERFULITEMROOMSETTING = 46;

  private static final int LAYOUT_CHEERFULITEMROOMTOOLS = 47;

  private static final int LAYOUT_CHEERFULITEMSENDBOX = 48;

  private static final int LAYOUT_CHEERFULITEMSENDGIFTSELECTUSER = 49;

  /**
   * Value 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_CHEERFULITEMSENDTOFRIENDS = 50;

  /**
   * Value 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_CHEERFULITEMSTORECHAT = 51;

  private static final int LAYOUT_CHEERFULITEMSTORECOMMON = 52;

  private static final int LAYOUT_CHEERFULITEMSTOREENTERTAG = 53;

  private static final int LAYOUT_CHEERFULITEMSTOREFRAME = 54;

  private static final int LAYOUT_CHEERFULITEMSTORESPECIALID = 55;

  private static final int LAYOUT_CHEERFULITEMSTORETABITEM = 56;

  private static final int LAYOUT_CHEERFULITEMSTORETHEME = 57;

  private static final int LAYOUT_CHEERFULITEMSVIPIDENTIFICATIONLAYOUT = 58;

  private static final int LAYOUT_CHEERFULITEMSVIPPRIVILEGESLAYOUT = 59;

  private static final int LAYOUT_CHEERFULITEMTEXTTAG = 60;

  private static final int LAYOUT_CHEERFULITEMUSERPROFILEEDITALBUM = 61;

  private static final int LAYOUT_CHEERFULITEMUSERPROFILEEDITSTATUS = 62;

  private static final int LAYOUT_CHEERFULITEMVIPTYPE = 63;

  private static final int LAYOUT_CHEERFULITEMVOICESEAT = 64;

  private static final int LAYOUT_CHEERFULUPDIALOGITEM = 65;

  /**
   * The constants follow the alphabetical order of the layout names, from cheer_visitor_item
   * through item_photo. The numbers matter only as keys for the lookup table and the switch cases.
   */
  private static final int LAYOUT_ITEMHOMEGAME = 66;

  /**
   * 67 is the highest internal number and equals the number of layouts. It still lands in the
   * second helper, because (67 - 1) / 50 = 1. A layout numbered 101 would compute method index 2,
   * which getDataBinder's switch has no case for, so that call would return null.
   */
  private static final int LAYOUT_ITEMPHOTO = 67;

  /**
   * Maps resource ids to internal numbers. The initial capacity of 67 matches the number of puts
   * below, so the array does not have to grow while the class is being initialised. The keys are
   * R.layout resource ids, not small indices, which is why a sparse array is used rather than a
   * plain int array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // This block runs once, when the class is initialised, before any getDataBinder call can read
    // the table. Each put pairs an R.layout id with its internal constant. SparseIntArray.put
    // overwrites an existing key, so two layouts sharing an id would keep only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheer_visitor_item, LAYOUT_CHEERVISITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_admin_apply_seat_list, LAYOUT_CHEERFULITEMADMINAPPLYSEATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_apply_seat_list, LAYOUT_CHEERFULITEMAPPLYSEATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_badge, LAYOUT_CHEERFULITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_badge_detail, LAYOUT_CHEERFULITEMBADGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_battle_select_user, LAYOUT_CHEERFULITEMBATTLESELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_battle_supporter, LAYOUT_CHEERFULITEMBATTLESUPPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_box, LAYOUT_CHEERFULITEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_box_detail, LAYOUT_CHEERFULITEMBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_calculator_result, LAYOUT_CHEERFULITEMCALCULATORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_calculator_support_ranking, LAYOUT_CHEERFULITEMCALCULATORSUPPORTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_chat, LAYOUT_CHEERFULITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_country, LAYOUT_CHEERFULITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_create_live_party_seat, LAYOUT_CHEERFULITEMCREATELIVEPARTYSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_edit_profile, LAYOUT_CHEERFULITEMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_family_invite_friend, LAYOUT_CHEERFULITEMFAMILYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_final_frontier, LAYOUT_CHEERFULITEMFINALFRONTIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_game_mode, LAYOUT_CHEERFULITEMGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_game_pk_game, LAYOUT_CHEERFULITEMGAMEPKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_game_pk_ranking, LAYOUT_CHEERFULITEMGAMEPKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_guide_image, LAYOUT_CHEERFULITEMGUIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_invite_room, LAYOUT_CHEERFULITEMINVITEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_invite_to_mic, LAYOUT_CHEERFULITEMINVITETOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_live_emoji, LAYOUT_CHEERFULITEMLIVEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_live_room_select_game_play, LAYOUT_CHEERFULITEMLIVEROOMSELECTGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_luck_gift_history_list, LAYOUT_CHEERFULITEMLUCKGIFTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_lucky_gift_rank_user, LAYOUT_CHEERFULITEMLUCKYGIFTRANKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_mic_action, LAYOUT_CHEERFULITEMMICACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_mine_chat, LAYOUT_CHEERFULITEMMINECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_mine_frame, LAYOUT_CHEERFULITEMMINEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_mine_profile_crad, LAYOUT_CHEERFULITEMMINEPROFILECRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_mine_special_id, LAYOUT_CHEERFULITEMMINESPECIALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_mine_store_common, LAYOUT_CHEERFULITEMMINESTORECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_mine_theme, LAYOUT_CHEERFULITEMMINETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_my_svip_intro, LAYOUT_CHEERFULITEMMYSVIPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_new_member_apply_list, LAYOUT_CHEERFULITEMNEWMEMBERAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_nine_video_seat, LAYOUT_CHEERFULITEMNINEVIDEOSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_pay_type, LAYOUT_CHEERFULITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_pk_invitation, LAYOUT_CHEERFULITEMPKINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_pk_supporters, LAYOUT_CHEERFULITEMPKSUPPORTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_recharge, LAYOUT_CHEERFULITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_room_admin, LAYOUT_CHEERFULITEMROOMADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_room_box_reward_result, LAYOUT_CHEERFULITEMROOMBOXREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_room_gift, LAYOUT_CHEERFULITEMROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_room_play, LAYOUT_CHEERFULITEMROOMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_room_setting, LAYOUT_CHEERFULITEMROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_room_tools, LAYOUT_CHEERFULITEMROOMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_send_box, LAYOUT_CHEERFULITEMSENDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_send_gift_select_user, LAYOUT_CHEERFULITEMSENDGIFTSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_send_to_friends, LAYOUT_CHEERFULITEMSENDTOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_store_chat, LAYOUT_CHEERFULITEMSTORECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_store_common, LAYOUT_CHEERFULITEMSTORECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_store_enter_tag, LAYOUT_CHEERFULITEMSTOREENTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_store_frame, LAYOUT_CHEERFULITEMSTOREFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_store_special_id, LAYOUT_CHEERFULITEMSTORESPECIALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_store_tab_item, LAYOUT_CHEERFULITEMSTORETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_store_theme, LAYOUT_CHEERFULITEMSTORETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_svip_identification_layout, LAYOUT_CHEERFULITEMSVIPIDENTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_svip_privileges_layout, LAYOUT_CHEERFULITEMSVIPPRIVILEGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_text_tag, LAYOUT_CHEERFULITEMTEXTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_user_profile_edit_album, LAYOUT_CHEERFULITEMUSERPROFILEEDITALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_user_profile_edit_status, LAYOUT_CHEERFULITEMUSERPROFILEEDITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_vip_type, LAYOUT_CHEERFULITEMVIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_item_voice_seat, LAYOUT_CHEERFULITEMVOICESEAT);
    // The last three entries do not start with cheerful_item but are handled in the same way. The
    // order of puts in this block has no effect, because lookups are by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheerful_updialog_item, LAYOUT_CHEERFULUPDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game, LAYOUT_ITEMHOMEGAME);
    // After this line the table holds 67 entries, one for each constant from 1 to 67.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already confirmed the layout
   * is known and the tag is not null, so this method only checks that the tag equals the exact
   * string for that layout. A matching tag produces a new *BindingImpl over the given component
   * and view. Any other tag, including a tag object that is not a String, throws
   * IllegalArgumentException naming the layout and showing the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_CHEERVISITORITEM: {
        // equals is called on the literal rather than on tag, so a tag that is not a String simply
        // compares unequal and reaches the throw. For example, the tag
        // "layout/cheer_visitor_item_0" builds CheerVisitorItemBindingImpl. The tag
        // "layout/cheerful_item_box_0" arriving under this case throws, because the view came from
        // a different layout than the id passed in.
        if ("layout/cheer_visitor_item_0".equals(tag)) {
          return new CheerVisitorItemBindingImpl(component, view);
        }
        // String concatenation renders the tag through its toString, so the message shows whatever
        // object was actually stored on the view.
        throw new IllegalArgumentException("The tag for cheer_visitor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMADMINAPPLYSEATLIST: {
        if ("layout/cheerful_item_admin_apply_seat_list_0".equals(tag)) {
          return new CheerfulItemAdminApplySeatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_admin_apply_seat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMAPPLYSEATLIST: {
        if ("layout/cheerful_item_apply_seat_list_0".equals(tag)) {
          return new CheerfulItemApplySeatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_apply_seat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMBADGE: {
        if ("layout/cheerful_item_badge_0".equals(tag)) {
          return new CheerfulItemBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMBADGEDETAIL: {
        if ("layout/cheerful_item_badge_detail_0".equals(tag)) {
          return new CheerfulItemBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_badge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMBATTLESELECTUSER: {
        if ("layout/cheerful_item_battle_select_user_0".equals(tag)) {
          return new CheerfulItemBattleSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_battle_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMBATTLESUPPORTER: {
        if ("layout/cheerful_item_battle_supporter_0".equals(tag)) {
          return new CheerfulItemBattleSupporterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_battle_supporter is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMBOX: {
        if ("layout/cheerful_item_box_0".equals(tag)) {
          return new CheerfulItemBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_box is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMBOXDETAIL: {
        // The full strings separate cheerful_item_box from cheerful_item_box_detail. equals
        // requires an exact match, so a tag that merely shares a prefix falls through to the
        // throw.
        if ("layout/cheerful_item_box_detail_0".equals(tag)) {
          return new CheerfulItemBoxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_box_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMCALCULATORRESULT: {
        if ("layout/cheerful_item_calculator_result_0".equals(tag)) {
          return new CheerfulItemCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_calculator_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMCALCULATORSUPPORTRANKING: {
        if ("layout/cheerful_item_calculator_support_ranking_0".equals(tag)) {
          return new CheerfulItemCalculatorSupportRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_calculator_support_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMCHAT: {
        if ("layout/cheerful_item_chat_0".equals(tag)) {
          return new CheerfulItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMCOUNTRY: {
        if ("layout/cheerful_item_country_0".equals(tag)) {
          return new CheerfulItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMCREATELIVEPARTYSEAT: {
        if ("layout/cheerful_item_create_live_party_seat_0".equals(tag)) {
          return new CheerfulItemCreateLivePartySeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_create_live_party_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMEDITPROFILE: {
        if ("layout/cheerful_item_edit_profile_0".equals(tag)) {
          return new CheerfulItemEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMFAMILYINVITEFRIEND: {
        if ("layout/cheerful_item_family_invite_friend_0".equals(tag)) {
          return new CheerfulItemFamilyInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_family_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMFINALFRONTIER: {
        if ("layout/cheerful_item_final_frontier_0".equals(tag)) {
          return new CheerfulItemFinalFrontierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_final_frontier is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMGAMEMODE: {
        if ("layout/cheerful_item_game_mode_0".equals(tag)) {
          return new CheerfulItemGameModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_game_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMGAMEPKGAME: {
        if ("layout/cheerful_item_game_pk_game_0".equals(tag)) {
          return new CheerfulItemGamePkGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_game_pk_game is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMGAMEPKRANKING: {
        if ("layout/cheerful_item_game_pk_ranking_0".equals(tag)) {
          return new CheerfulItemGamePkRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_game_pk_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMGUIDEIMAGE: {
        if ("layout/cheerful_item_guide_image_0".equals(tag)) {
          return new CheerfulItemGuideImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_guide_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMINVITEROOM: {
        if ("layout/cheerful_item_invite_room_0".equals(tag)) {
          return new CheerfulItemInviteRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_invite_room is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMINVITETOMIC: {
        if ("layout/cheerful_item_invite_to_mic_0".equals(tag)) {
          return new CheerfulItemInviteToMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_invite_to_mic is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMLIVEEMOJI: {
        if ("layout/cheerful_item_live_emoji_0".equals(tag)) {
          return new CheerfulItemLiveEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_live_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMLIVEROOMSELECTGAMEPLAY: {
        if ("layout/cheerful_item_live_room_select_game_play_0".equals(tag)) {
          return new CheerfulItemLiveRoomSelectGamePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_live_room_select_game_play is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMLUCKGIFTHISTORYLIST: {
        if ("layout/cheerful_item_luck_gift_history_list_0".equals(tag)) {
          return new CheerfulItemLuckGiftHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_luck_gift_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMLUCKYGIFTRANKUSER: {
        if ("layout/cheerful_item_lucky_gift_rank_user_0".equals(tag)) {
          return new CheerfulItemLuckyGiftRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_lucky_gift_rank_user is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMICACTION: {
        if ("layout/cheerful_item_mic_action_0".equals(tag)) {
          return new CheerfulItemMicActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_mic_action is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMINECHAT: {
        if ("layout/cheerful_item_mine_chat_0".equals(tag)) {
          return new CheerfulItemMineChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_mine_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMINEFRAME: {
        if ("layout/cheerful_item_mine_frame_0".equals(tag)) {
          return new CheerfulItemMineFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_mine_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMINEPROFILECRAD: {
        // The tag must repeat the layout name exactly as spelled, including crad; any other
        // spelling throws IllegalArgumentException.
        if ("layout/cheerful_item_mine_profile_crad_0".equals(tag)) {
          return new CheerfulItemMineProfileCradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_mine_profile_crad is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMINESPECIALID: {
        if ("layout/cheerful_item_mine_special_id_0".equals(tag)) {
          return new CheerfulItemMineSpecialIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_mine_special_id is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMINESTORECOMMON: {
        if ("layout/cheerful_item_mine_store_common_0".equals(tag)) {
          return new CheerfulItemMineStoreCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_mine_store_common is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMINETHEME: {
        if ("layout/cheerful_item_mine_theme_0".equals(tag)) {
          return new CheerfulItemMineThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_mine_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMMYSVIPINTRO: {
        if ("layout/cheerful_item_my_svip_intro_0".equals(tag)) {
          return new CheerfulItemMySvipIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_my_svip_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMNEWMEMBERAPPLYLIST: {
        if ("layout/cheerful_item_new_member_apply_list_0".equals(tag)) {
          return new CheerfulItemNewMemberApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_new_member_apply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMNINEVIDEOSEAT: {
        if ("layout/cheerful_item_nine_video_seat_0".equals(tag)) {
          return new CheerfulItemNineVideoSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_nine_video_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMPAYTYPE: {
        if ("layout/cheerful_item_pay_type_0".equals(tag)) {
          return new CheerfulItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMPKINVITATION: {
        if ("layout/cheerful_item_pk_invitation_0".equals(tag)) {
          return new CheerfulItemPkInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_pk_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMPKSUPPORTERS: {
        if ("layout/cheerful_item_pk_supporters_0".equals(tag)) {
          return new CheerfulItemPkSupportersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_pk_supporters is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMRECHARGE: {
        if ("layout/cheerful_item_recharge_0".equals(tag)) {
          return new CheerfulItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMROOMADMIN: {
        if ("layout/cheerful_item_room_admin_0".equals(tag)) {
          return new CheerfulItemRoomAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_room_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMROOMBOXREWARDRESULT: {
        if ("layout/cheerful_item_room_box_reward_result_0".equals(tag)) {
          return new CheerfulItemRoomBoxRewardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_room_box_reward_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMROOMGIFT: {
        if ("layout/cheerful_item_room_gift_0".equals(tag)) {
          return new CheerfulItemRoomGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_room_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMROOMPLAY: {
        if ("layout/cheerful_item_room_play_0".equals(tag)) {
          return new CheerfulItemRoomPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_room_play is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMROOMSETTING: {
        if ("layout/cheerful_item_room_setting_0".equals(tag)) {
          return new CheerfulItemRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_room_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMROOMTOOLS: {
        if ("layout/cheerful_item_room_tools_0".equals(tag)) {
          return new CheerfulItemRoomToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_room_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSENDBOX: {
        if ("layout/cheerful_item_send_box_0".equals(tag)) {
          return new CheerfulItemSendBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_send_box is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSENDGIFTSELECTUSER: {
        if ("layout/cheerful_item_send_gift_select_user_0".equals(tag)) {
          return new CheerfulItemSendGiftSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_send_gift_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSENDTOFRIENDS: {
        // This is case 50, the last one in this method; numbers 51 and above belong to
        // internalGetViewDataBinding1.
        if ("layout/cheerful_item_send_to_friends_0".equals(tag)) {
          return new CheerfulItemSendToFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_send_to_friends is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. getDataBinder sends only 1 to 50
    // here, and each of those has a case, so this line is not reached through that path.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0, for internal numbers 51 to 67. An
   * exact tag match builds the binding, and any other tag throws IllegalArgumentException that
   * includes the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases here cover 17 numbers, 51 through 67, which is what remains after the first block
    // of 50.
    switch(internalId) {
      case  LAYOUT_CHEERFULITEMSTORECHAT: {
        // For example, a layout id that maps to 51, on a view tagged
        // "layout/cheerful_item_store_chat_0", returns a new CheerfulItemStoreChatBindingImpl.
        if ("layout/cheerful_item_store_chat_0".equals(tag)) {
          return new CheerfulItemStoreChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_store_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSTORECOMMON: {
        if ("layout/cheerful_item_store_common_0".equals(tag)) {
          return new CheerfulItemStoreCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_store_common is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSTOREENTERTAG: {
        if ("layout/cheerful_item_store_enter_tag_0".equals(tag)) {
          return new CheerfulItemStoreEnterTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_store_enter_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSTOREFRAME: {
        if ("layout/cheerful_item_store_frame_0".equals(tag)) {
          return new CheerfulItemStoreFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_store_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSTORESPECIALID: {
        if ("layout/cheerful_item_store_special_id_0".equals(tag)) {
          return new CheerfulItemStoreSpecialIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_store_special_id is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSTORETABITEM: {
        if ("layout/cheerful_item_store_tab_item_0".equals(tag)) {
          return new CheerfulItemStoreTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_store_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSTORETHEME: {
        if ("layout/cheerful_item_store_theme_0".equals(tag)) {
          return new CheerfulItemStoreThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_store_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSVIPIDENTIFICATIONLAYOUT: {
        if ("layout/cheerful_item_svip_identification_layout_0".equals(tag)) {
          return new CheerfulItemSvipIdentificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_svip_identification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMSVIPPRIVILEGESLAYOUT: {
        if ("layout/cheerful_item_svip_privileges_layout_0".equals(tag)) {
          return new CheerfulItemSvipPrivilegesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_svip_privileges_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMTEXTTAG: {
        if ("layout/cheerful_item_text_tag_0".equals(tag)) {
          return new CheerfulItemTextTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_text_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMUSERPROFILEEDITALBUM: {
        if ("layout/cheerful_item_user_profile_edit_album_0".equals(tag)) {
          return new CheerfulItemUserProfileEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_user_profile_edit_album is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMUSERPROFILEEDITSTATUS: {
        if ("layout/cheerful_item_user_profile_edit_status_0".equals(tag)) {
          return new CheerfulItemUserProfileEditStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_user_profile_edit_status is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMVIPTYPE: {
        if ("layout/cheerful_item_vip_type_0".equals(tag)) {
          return new CheerfulItemVipTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_vip_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULITEMVOICESEAT: {
        if ("layout/cheerful_item_voice_seat_0".equals(tag)) {
          return new CheerfulItemVoiceSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_item_voice_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEERFULUPDIALOGITEM: {
        // The same tag rule applies as everywhere else: the layout name wrapped as
        // layout/<name>_0, compared with equals.
        if ("layout/cheerful_updialog_item_0".equals(tag)) {
          return new CheerfulUpdialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cheerful_updialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGAME: {
        if ("layout/item_home_game_0".equals(tag)) {
          return new ItemHomeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        // This is internal number 67, the highest. A new layout would need a constant, lookup
        // entries in both tables, and a case here or in a further helper with its own method
        // index.
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
    }
    // Returned only for numbers outside 51 to 67; getDataBinder never passes such a number to this
    // method.
    return null;
  }

  /**
   * Entry point for a single root view. For a known layout, the resource id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a number n from 1 to 67. The view's tag is then read, (n - 1) /
   * 50 picks a helper, and that helper builds the binding or throws. An id not in the table gets 0
   * from the lookup, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the > 0 test below relies on that
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views from other layouts
      // never need to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag fails here with RuntimeException, before any helper is
        // called. Without this check, null would go on to a helper, fail the equals comparison,
        // and throw IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: n = 1 gives 0 / 50 = 0 and n = 50 gives 49 / 50 = 0, so both go to the
      // first helper. n = 51 gives 50 / 50 = 1 and n = 67 gives 66 / 50 = 1, so both go to the
      // second. Subtracting 1 first is what keeps 50 in block 0.
      switch(methodIndex) {
        case 0: {
          // The internal number is passed on, not the resource id, because the helper switches are
          // keyed on the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a method index with no case. With 67 layouts the
    // index computed above is only ever 0 or 1.
    return null;
  }

  /**
   * Variant that takes an array of views. It returns null for a null or empty array. For a known
   * layout it requires the first view to carry a tag and throws RuntimeException if it does not.
   * Every input that does not throw gets null; this method never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same > 0 rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag and an unknown tag both give 0,
   * the same sentinel that INTERNAL_LAYOUT_ID_LOOKUP yields for a missing key, so callers test for
   * 0 in both directions.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored, so HashMap.get(null) would also miss. This check simply returns
    // the same 0 earlier.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first initialises InnerLayoutIdLookup. Its table is therefore filled
    // on the first call that gets past the null check, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; converting an absent null result to int would throw
    // NullPointerException. For example, "layout/item_photo_0" gives R.layout.item_photo, while
    // "layout/item_photo_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Only id 0 is registered,
   * mapping to "_all". SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default value is given to get, so an unknown id yields null, not a placeholder string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, sized 3 for the three mappers added, and each mapper is a new
   * instance. The list order follows the add calls below. Nothing is cached, so two calls return
   * distinct lists holding distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This first entry is the mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two entries are DataBinderMapperImpl classes from other packages of the program,
    // added after the base adapters mapper.
    result.add(new com.ccd.base.DataBinderMapperImpl());
    result.add(new com.live.cheerful_framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names by id, read only by convertBrIdToString. Its initial capacity
   * of 1 matches its single entry. The private constructor prevents instances, so only the static
   * table is used.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; every other id has no name in this table.
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId; it is the inverse of the tag checks in the
   * helper switches. Each key here must equal the string compared in the switch for the same
   * layout. Its static block runs on first access to sKeys, separately from the outer class's
   * initialisation.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(67) rounds its table up to 128 buckets, with a resize threshold of 96 at the default
     * load factor of 0.75. The 67 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys follow the pattern layout/<name>_0, and values are fully qualified R.layout ids,
      // matching the pairs in INTERNAL_LAYOUT_ID_LOOKUP. HashMap.put replaces the value for a
      // duplicate key, so a repeated tag would keep only its last id.
      sKeys.put("layout/cheer_visitor_item_0", com.valravia.live.R.layout.cheer_visitor_item);
      sKeys.put("layout/cheerful_item_admin_apply_seat_list_0", com.valravia.live.R.layout.cheerful_item_admin_apply_seat_list);
      sKeys.put("layout/cheerful_item_apply_seat_list_0", com.valravia.live.R.layout.cheerful_item_apply_seat_list);
      sKeys.put("layout/cheerful_item_badge_0", com.valravia.live.R.layout.cheerful_item_badge);
      sKeys.put("layout/cheerful_item_badge_detail_0", com.valravia.live.R.layout.cheerful_item_badge_detail);
      sKeys.put("layout/cheerful_item_battle_select_user_0", com.valravia.live.R.layout.cheerful_item_battle_select_user);
      sKeys.put("layout/cheerful_item_battle_supporter_0", com.valravia.live.R.layout.cheerful_item_battle_supporter);
      sKeys.put("layout/cheerful_item_box_0", com.valravia.live.R.layout.cheerful_item_box);
      sKeys.put("layout/cheerful_item_box_detail_0", com.valravia.live.R.layout.cheerful_item_box_detail);
      sKeys.put("layout/cheerful_item_calculator_result_0", com.valravia.live.R.layout.cheerful_item_calculator_result);
      sKeys.put("layout/cheerful_item_calculator_support_ranking_0", com.valravia.live.R.layout.cheerful_item_calculator_support_ranking);
      sKeys.put("layout/cheerful_item_chat_0", com.valravia.live.R.layout.cheerful_item_chat);
      sKeys.put("layout/cheerful_item_country_0", com.valravia.live.R.layout.cheerful_item_country);
      sKeys.put("layout/cheerful_item_create_live_party_seat_0", com.valravia.live.R.layout.cheerful_item_create_live_party_seat);
      sKeys.put("layout/cheerful_item_edit_profile_0", com.valravia.live.R.layout.cheerful_item_edit_profile);
      sKeys.put("layout/cheerful_item_family_invite_friend_0", com.valravia.live.R.layout.cheerful_item_family_invite_friend);
      sKeys.put("layout/cheerful_item_final_frontier_0", com.valravia.live.R.layout.cheerful_item_final_frontier);
      sKeys.put("layout/cheerful_item_game_mode_0", com.valravia.live.R.layout.cheerful_item_game_mode);
      sKeys.put("layout/cheerful_item_game_pk_game_0", com.valravia.live.R.layout.cheerful_item_game_pk_game);
      sKeys.put("layout/cheerful_item_game_pk_ranking_0", com.valravia.live.R.layout.cheerful_item_game_pk_ranking);
      sKeys.put("layout/cheerful_item_guide_image_0", com.valravia.live.R.layout.cheerful_item_guide_image);
      sKeys.put("layout/cheerful_item_invite_room_0", com.valravia.live.R.layout.cheerful_item_invite_room);
      sKeys.put("layout/cheerful_item_invite_to_mic_0", com.valravia.live.R.layout.cheerful_item_invite_to_mic);
      sKeys.put("layout/cheerful_item_live_emoji_0", com.valravia.live.R.layout.cheerful_item_live_emoji);
      sKeys.put("layout/cheerful_item_live_room_select_game_play_0", com.valravia.live.R.layout.cheerful_item_live_room_select_game_play);
      sKeys.put("layout/cheerful_item_luck_gift_history_list_0", com.valravia.live.R.layout.cheerful_item_luck_gift_history_list);
      sKeys.put("layout/cheerful_item_lucky_gift_rank_user_0", com.valravia.live.R.layout.cheerful_item_lucky_gift_rank_user);
      sKeys.put("layout/cheerful_item_mic_action_0", com.valravia.live.R.layout.cheerful_item_mic_action);
      sKeys.put("layout/cheerful_item_mine_chat_0", com.valravia.live.R.layout.cheerful_item_mine_chat);
      sKeys.put("layout/cheerful_item_mine_frame_0", com.valravia.live.R.layout.cheerful_item_mine_frame);
      // The key keeps the layout name's own spelling, crad, exactly. A tag spelled any other way
      // is not found, and getLayoutId returns 0.
      sKeys.put("layout/cheerful_item_mine_profile_crad_0", com.valravia.live.R.layout.cheerful_item_mine_profile_crad);
      sKeys.put("layout/cheerful_item_mine_special_id_0", com.valravia.live.R.layout.cheerful_item_mine_special_id);
      sKeys.put("layout/cheerful_item_mine_store_common_0", com.valravia.live.R.layout.cheerful_item_mine_store_common);
      sKeys.put("layout/cheerful_item_mine_theme_0", com.valravia.live.R.layout.cheerful_item_mine_theme);
      sKeys.put("layout/cheerful_item_my_svip_intro_0", com.valravia.live.R.layout.cheerful_item_my_svip_intro);
      sKeys.put("layout/cheerful_item_new_member_apply_list_0", com.valravia.live.R.layout.cheerful_item_new_member_apply_list);
      sKeys.put("layout/cheerful_item_nine_video_seat_0", com.valravia.live.R.layout.cheerful_item_nine_video_seat);
      sKeys.put("layout/cheerful_item_pay_type_0", com.valravia.live.R.layout.cheerful_item_pay_type);
      sKeys.put("layout/cheerful_item_pk_invitation_0", com.valravia.live.R.layout.cheerful_item_pk_invitation);
      sKeys.put("layout/cheerful_item_pk_supporters_0", com.valravia.live.R.layout.cheerful_item_pk_supporters);
      sKeys.put("layout/cheerful_item_recharge_0", com.valravia.live.R.layout.cheerful_item_recharge);
      sKeys.put("layout/cheerful_item_room_admin_0", com.valravia.live.R.layout.cheerful_item_room_admin);
      sKeys.put("layout/cheerful_item_room_box_reward_result_0", com.valravia.live.R.layout.cheerful_item_room_box_reward_result);
      sKeys.put("layout/cheerful_item_room_gift_0", com.valravia.live.R.layout.cheerful_item_room_gift);
      sKeys.put("layout/cheerful_item_room_play_0", com.valravia.live.R.layout.cheerful_item_room_play);
      sKeys.put("layout/cheerful_item_room_setting_0", com.valravia.live.R.layout.cheerful_item_room_setting);
      sKeys.put("layout/cheerful_item_room_tools_0", com.valravia.live.R.layout.cheerful_item_room_tools);
      sKeys.put("layout/cheerful_item_send_box_0", com.valravia.live.R.layout.cheerful_item_send_box);
      sKeys.put("layout/cheerful_item_send_gift_select_user_0", com.valravia.live.R.layout.cheerful_item_send_gift_select_user);
      sKeys.put("layout/cheerful_item_send_to_friends_0", com.valravia.live.R.layout.cheerful_item_send_to_friends);
      // The layouts from this entry on are the ones served by internalGetViewDataBinding1. That
      // split affects only how bindings are built; this map treats every entry alike.
      sKeys.put("layout/cheerful_item_store_chat_0", com.valravia.live.R.layout.cheerful_item_store_chat);
      sKeys.put("layout/cheerful_item_store_common_0", com.valravia.live.R.layout.cheerful_item_store_common);
      sKeys.put("layout/cheerful_item_store_enter_tag_0", com.valravia.live.R.layout.cheerful_item_store_enter_tag);
      sKeys.put("layout/cheerful_item_store_frame_0", com.valravia.live.R.layout.cheerful_item_store_frame);
      sKeys.put("layout/cheerful_item_store_special_id_0", com.valravia.live.R.layout.cheerful_item_store_special_id);
      sKeys.put("layout/cheerful_item_store_tab_item_0", com.valravia.live.R.layout.cheerful_item_store_tab_item);
      sKeys.put("layout/cheerful_item_store_theme_0", com.valravia.live.R.layout.cheerful_item_store_theme);
      sKeys.put("layout/cheerful_item_svip_identification_layout_0", com.valravia.live.R.layout.cheerful_item_svip_identification_layout);
      sKeys.put("layout/cheerful_item_svip_privileges_layout_0", com.valravia.live.R.layout.cheerful_item_svip_privileges_layout);
      sKeys.put("layout/cheerful_item_text_tag_0", com.valravia.live.R.layout.cheerful_item_text_tag);
      sKeys.put("layout/cheerful_item_user_profile_edit_album_0", com.valravia.live.R.layout.cheerful_item_user_profile_edit_album);
      sKeys.put("layout/cheerful_item_user_profile_edit_status_0", com.valravia.live.R.layout.cheerful_item_user_profile_edit_status);
      sKeys.put("layout/cheerful_item_vip_type_0", com.valravia.live.R.layout.cheerful_item_vip_type);
      sKeys.put("layout/cheerful_item_voice_seat_0", com.valravia.live.R.layout.cheerful_item_voice_seat);
      sKeys.put("layout/cheerful_updialog_item_0", com.valravia.live.R.layout.cheerful_updialog_item);
      sKeys.put("layout/item_home_game_0", com.valravia.live.R.layout.item_home_game);
      // This is the 67th and last entry. This table and INTERNAL_LAYOUT_ID_LOOKUP each hold
      // exactly one entry per layout constant.
      sKeys.put("layout/item_photo_0", com.valravia.live.R.layout.item_photo);
    }

    /**
     * The private constructor prevents instances; the class is used only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
