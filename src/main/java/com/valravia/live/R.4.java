package com.valravia.live;

public final class R {
    public static final class string {
        public static int str_the_cover_does_not_match_you = 0x7f130702;
        public static int str_the_event_has_ended = 0x7f130703;
        public static int str_the_message_sending_limit_has_been_reached = 0x7f130704;
        public static int str_the_microphone_is_full = 0x7f130705;
        public static int str_the_user_already_has_family = 0x7f130706;
        public static int str_the_user_cannot_be_invited = 0x7f130707;
        public static int str_the_user_must_call_you_2_mins_in_one_time = 0x7f130708;
        public static int str_theme = 0x7f130709;
        public static int str_this_allows_us_to_suggest = 0x7f13070a;
        public static int str_times = 0x7f13070b;
        public static int str_to_start_live_broadcast = 0x7f13070c;
        public static int str_top_games = 0x7f13070d;
        public static int str_twitter = 0x7f13070e;
        public static int str_two_pwd_are_inconsistent = 0x7f13070f;
        public static int str_two_pwd_are_too_short = 0x7f130710;
        public static int str_unable_to_bind = 0x7f130711;
        public static int str_unable_to_upload_gif_image = 0x7f130712;
        public static int str_unable_to_use_this_font = 0x7f130713;
        public static int str_unblock = 0x7f130714;
        public static int str_unfollow = 0x7f130715;
        public static int str_unkown_error = 0x7f130716;
        public static int str_unlock_svip_x = 0x7f130717;
        public static int str_update = 0x7f130718;
        public static int str_upgrade_to_svip_to_upload_avatar = 0x7f130719;
        public static int str_upgrade_to_svip_you_can_set_more_roomadmin = 0x7f13071a;
        public static int str_upgradeto = 0x7f13071b;
        public static int str_upload_avatar = 0x7f13071c;
        public static int str_upload_network_log = 0x7f13071d;
        public static int str_uploaded_gif_limit_desc = 0x7f13071e;
        public static int str_user = 0x7f13071f;
        public static int str_user_agreement = 0x7f130720;
        public static int str_user_agreement2 = 0x7f130721;
        public static int str_user_blocked = 0x7f130722;
        public static int str_user_is_not_exist = 0x7f130723;
        public static int str_username = 0x7f130724;
        public static int str_using = 0x7f130725;
        public static int str_vaild_until = 0x7f130726;
        public static int str_valid_for_vip = 0x7f130727;
        public static int str_verification_completed = 0x7f130728;
        public static int str_verify_phone_number = 0x7f130729;
        public static int str_video = 0x7f13072a;
        public static int str_video_has_been_muted = 0x7f13072b;
        public static int str_view_new_privileges = 0x7f13072c;
        public static int str_view_x_times = 0x7f13072d;
        public static int str_violence = 0x7f13072e;
        public static int str_visit_someone = 0x7f13072f;
        public static int str_visitors_no_svip_tips = 0x7f130730;
        public static int str_voice = 0x7f130731;
        public static int str_waiting = 0x7f130732;
        public static int str_wallet = 0x7f130733;
        public static int str_we_have_sent = 0x7f130734;
        public static int str_wealth_level_x = 0x7f130735;
        public static int str_weekly_gift = 0x7f130736;
        public static int str_weeks = 0x7f130737;
        public static int str_welcome_nsign_in_with_account = 0x7f130738;
        public static int str_welcome_nverify_your_phone_number = 0x7f130739;
        public static int str_welcome_sama_tips = 0x7f13073a;
        public static int str_welcome_to_my_room_and_have_fun_in_my = 0x7f13073b;
        public static int str_whatsapp = 0x7f13073c;
        public static int str_years = 0x7f13073d;
        public static int str_you = 0x7f13073e;
        public static int str_you_can_log_in_using_your_phone_number_or_get_in_touch_with_our_customer_support = 0x7f13073f;
        public static int str_you_can_not_24_hours = 0x7f130740;
        public static int str_you_can_not_comment_on_this_post = 0x7f130741;
        public static int str_you_have_reached_the_highest_level = 0x7f130742;
        public static int str_you_have_started_a_pk = 0x7f130743;
        public static int str_you_moment_approved = 0x7f130744;
        public static int str_you_moment_deleted = 0x7f130745;
        public static int str_you_reached_the_point_requirement = 0x7f130746;
        public static int str_you_will_leave_live_roo_after_xs = 0x7f130747;
        public static int str_you_will_receive_no_calls_until_you_turn_on_the_call = 0x7f130748;
        public static int submit = 0x7f130749;
        public static int success = 0x7f13074a;
        public static int successful = 0x7f13074b;
        public static int suggestion = 0x7f13074c;
        public static int support_list = 0x7f13074d;
        public static int support_rank = 0x7f13074e;
        public static int supporter = 0x7f13074f;
        public static int supporter_list = 0x7f130750;
        public static int supporter_ranking = 0x7f130751;
        public static int svip_gift = 0x7f130752;
        public static int switch_to_free_mod_everyone_can_take_the_mic = 0x7f130754;
        public static int switch_to_the_apply_mode_you_can_apply_for_the_mic = 0x7f130755;
        public static int system = 0x7f130756;
        public static int system_select_a_pk_punishment_randomly = 0x7f130757;
        public static int take_mic = 0x7f130759;
        public static int take_mic_mode = 0x7f13075a;
        public static int take_off = 0x7f13075b;
        public static int task_center = 0x7f13075c;
        public static int tasks = 0x7f13075d;
        public static int text_tag = 0x7f13075f;
        public static int the_creator_has_left_the_room = 0x7f130760;
        public static int the_loser_anchor_will_show_the_punishment = 0x7f130761;
        public static int the_one_who_receives_the_more_gift_of_coins_wins = 0x7f130762;
        public static int the_one_with_more_votes_wins_1_person_1_vote = 0x7f130763;
        public static int the_ranking_is_based_on_the_winning_profit_amount = 0x7f130764;
        public static int the_user_has_left_mic = 0x7f130765;
        public static int the_user_is_on_the_mic = 0x7f130766;
        public static int the_wish_list_will_be_expired_tomorrow_00_00 = 0x7f130767;
        public static int theme = 0x7f130768;
        public static int theme_name = 0x7f130769;
        public static int thigh_clip_water_cup = 0x7f13076a;
        public static int this_allows_us_to_suggest_more_relevant_categories = 0x7f13076b;
        public static int this_month = 0x7f13076c;
        public static int this_name_is_occupied = 0x7f13076d;
        public static int this_object_can_only_be_obtained_from_event = 0x7f13076e;
        public static int this_room_is_locked = 0x7f13076f;
        public static int this_tag_is_occupied = 0x7f130770;
        public static int this_user_has_no_entry = 0x7f130771;
        public static int this_user_has_no_frame = 0x7f130772;
        public static int time = 0x7f130773;
        public static int time_ends_to_receive = 0x7f130774;
        public static int tips = 0x7f130776;

        public static int to_him_her = 0x7f130777;
        public static int to_level_up = 0x7f130778;
        public static int to_you = 0x7f130779;
        public static int today = 0x7f13077a;
        public static int today_s_quota_has_been_reached = 0x7f13077b;
        public static int tomorrow_rewards_will_be_more_generous = 0x7f13077c;
        public static int tools = 0x7f13077d;
        public static int top_1_contributor = 0x7f130780;
        public static int top_1_gamer = 0x7f130781;
        public static int top_1_gifter = 0x7f130782;
        public static int top_1_receiver = 0x7f130783;
        public static int top_3_contributors = 0x7f130784;
        public static int top_supporter = 0x7f130785;
        public static int total_value = 0x7f130786;
        public static int treasure_box = 0x7f130787;
        public static int treasure_box_progress_resets_daily_at_0_00 = 0x7f130788;
        public static int treasure_box_reward = 0x7f130789;
        public static int turn_off = 0x7f13078a;
        public static int turn_off_mic = 0x7f13078b;
        public static int turn_on = 0x7f13078c;
        public static int turn_on_mic = 0x7f13078d;
        public static int type_message = 0x7f13078e;
        public static int un_block = 0x7f130797;
        public static int uninhabited = 0x7f130798;
        public static int unlock = 0x7f130799;
        public static int unlock_mic = 0x7f13079a;
        public static int unlock_room = 0x7f13079b;
        public static int unlock_the_following_permissions = 0x7f13079c;
        public static int update_password = 0x7f13079d;
        public static int upgrade_to_svip_to_unlock_mic_exclusive_emojis = 0x7f13079e;
        public static int upload = 0x7f13079f;
        public static int upload_a_family_cover = 0x7f1307a0;
        public static int upload_failed = 0x7f1307a1;
        public static int upload_successful = 0x7f1307a2;
        public static int upload_successful_please_wait_for_official_review = 0x7f1307a3;
        public static int uploading = 0x7f1307a4;
        public static int use = 0x7f1307a5;
        public static int use_it_to_find_the_dream_girl = 0x7f1307a6;
        public static int user = 0x7f1307a7;
        public static int user_agreement = 0x7f1307a8;
        public static int user_cancellation_of_mic_request = 0x7f1307a9;
        public static int user_details_rank_desc = 0x7f1307aa;
        public static int verification_code = 0x7f1307ab;
        public static int verify_now = 0x7f1307ac;
        public static int verify_phone_number = 0x7f1307ad;
        public static int view = 0x7f1307ae;
        public static int view_all = 0x7f1307af;
        public static int view_list = 0x7f1307b0;
        public static int view_profile = 0x7f1307b1;
        public static int visit_profiles_anonymously = 0x7f1307b2;
        public static int visitors = 0x7f1307b3;
        public static int voice = 0x7f1307b4;
        public static int voice_on = 0x7f1307b5;
        public static int voice_party = 0x7f1307b6;
        public static int vote = 0x7f1307b7;
        public static int voted = 0x7f1307b8;
        public static int votes = 0x7f1307b9;
        public static int votes_mode = 0x7f1307ba;
        public static int waiting_for_you_to_join = 0x7f1307bb;
        public static int waiting_to_accept = 0x7f1307bc;
        public static int wallet_simple_info_text1 = 0x7f1307bd;
        public static int wallet_simple_info_text2 = 0x7f1307be;
        public static int we_ll_send_a_verification_code_on_this_number = 0x7f1307bf;
        public static int weekly = 0x7f1307c0;
        public static int welcome_to_our_family = 0x7f1307c1;
        public static int what_s_your_gender = 0x7f1307c2;
        public static int whatsapp = 0x7f1307c3;
        public static int whatsapp_maohao = 0x7f1307c4;
        public static int who_i_have_visited = 0x7f1307c5;
        public static int will_not_be_followed_in_the_room = 0x7f1307c6;
        public static int win = 0x7f1307c7;
        public static int wish_gift = 0x7f1307c8;
        public static int you_are_already_on_the_seat = 0x7f1307cf;
        public static int you_can_log_in_using_your_phone_number_or_get_in_touch_with_our_customer_support = 0x7f1307d0;
        public static int you_can_only_send_3_messages_before_the_other_person_replies_or_follows_you = 0x7f1307d1;
        public static int you_can_send_gift_to_increase_your_support_points = 0x7f1307d2;
        public static int you_get = 0x7f1307d3;
        public static int you_get_1d_from_2s = 0x7f1307d4;
        public static int you_have_no_music_now = 0x7f1307d5;
        public static int you_live_is_perfect_start_pk_with_other_girls = 0x7f1307d6;
        public static int you_purchase_the_following_items_for_free = 0x7f1307d7;
        public static int you_received_badge = 0x7f1307d8;
        public static int you_rich_level_lv_s = 0x7f1307d9;
        public static int you_will_leave_live_room_after = 0x7f1307da;
        private string() {}
    }

    public static final class style {
        public static int ActionSheetDialogStyle = 0x7f140000;

        public static int Animation_Bottom_Dialog = 0x7f14000d;
        public static int BoldTextView_17_white = 0x7f14012a;
        public static int FigTreeBold = 0x7f140135;
        public static int FigTreeBoldExtra = 0x7f140136;
        public static int FigTreeMedium = 0x7f140137;

        public static int HomeTabLayoutTextStyle = 0x7f14013a;
        public static int HomeTabLayoutTextStyle_ON = 0x7f14013b;
        public static int MediumTextView = 0x7f140150;
        public static int MediumTextView_12_131b23 = 0x7f140151;
        public static int MediumTextView_12_white = 0x7f140152;

        public static int MediumTextView_14_131b23 = 0x7f140153;
        public static int MediumTextView_14_white = 0x7f140154;
        public static int MediumTextView_16_131b23 = 0x7f140155;
        public static int MediumTextView_16_white = 0x7f140156;
        public static int MediumTextView_18_white = 0x7f140157;
        public static int MulishBoldTextView = 0x7f140158;
        public static int MulishMediumTextView = 0x7f140159;
        public static int MyDialogTheme = 0x7f14015a;
        public static int MyTransparentBottomSheetDialogTheme = 0x7f14015b;

        public static int NormalTabLayoutTextStyle_12 = 0x7f14015c;
        public static int NormalTabLayoutTextStyle_14 = 0x7f14015d;
        public static int NormalTabLayoutTextStyle_16 = 0x7f14015e;
        public static int NormalTabLayoutTextStyle_16_ON = 0x7f14015f;
        public static int NormalTabLayoutTextStyle_16_bold_ON = 0x7f140160;
        public static int NormalTabLayoutTextStyle_Bold_14 = 0x7f140161;
        public static int RegularTextView = 0x7f140179;
        public static int Splash = 0x7f1401ca;
        public static int Theme_Create = 0x7f14025a;
        public static int Theme_Maka = 0x7f140261;
        public static int TransTheme = 0x7f140324;

        public static int android_activity_theme = 0x7f1404a8;

        public static int app_bot_action_text_style = 0x7f1404a9;
        public static int app_custom_dialog = 0x7f1404aa;
        public static int app_room_chat_padding_margin_style = 0x7f1404ab;
        public static int app_room_chat_style = 0x7f1404ac;
        public static int app_user_info_flex_divider = 0x7f1404ad;
        public static int bottom_dialog = 0x7f1404ae;
        public static int cheer_custom_dialog = 0x7f1404af;
        public static int circleImageStyle = 0x7f1404b0;
        public static int customTab = 0x7f1404b1;
        public static int customTab2 = 0x7f1404b2;
        public static int customTab3 = 0x7f1404b3;
        public static int no_elevation_button = 0x7f1404b5;
        public static int progress = 0x7f1404b7;
        public static int roundedCornerImageStyle10 = 0x7f1404b9;
        public static int roundedCornerImageStyle12 = 0x7f1404ba;
        public static int roundedCornerImageStyle14 = 0x7f1404bb;
        public static int roundedCornerImageStyle5 = 0x7f1404bc;
        public static int roundedCornerImageStyle6 = 0x7f1404bd;
        public static int roundedCornerImageStyle7 = 0x7f1404be;
        public static int roundedCornerImageStyle8 = 0x7f1404bf;
        public static int submitButton = 0x7f1404c0;
        public static int verify_item_style = 0x7f1404c7;
        private style() {}
    }

    public static final class styleable {
        public static int AutoLoopViewPager_autoPlay = 0x00000000;
        public static int AutoLoopViewPager_autoPlayTime = 0x00000001;
        public static int AutoLoopViewPager_scrollTime = 0x00000002;
        public static int Cheerful_SwitchButton_sb_background = 0x00000000;
        public static int Cheerful_SwitchButton_sb_border_width = 0x00000001;
        public static int Cheerful_SwitchButton_sb_button_color = 0x00000002;
        public static int Cheerful_SwitchButton_sb_checked = 0x00000003;
        public static int Cheerful_SwitchButton_sb_checked_color = 0x00000004;
        public static int Cheerful_SwitchButton_sb_checkedbutton_color = 0x00000005;
        public static int Cheerful_SwitchButton_sb_checkline_color = 0x00000006;
        public static int Cheerful_SwitchButton_sb_checkline_width = 0x00000007;
        public static int Cheerful_SwitchButton_sb_effect_duration = 0x00000008;
        public static int Cheerful_SwitchButton_sb_enable_effect = 0x00000009;
        public static int Cheerful_SwitchButton_sb_shadow_color = 0x0000000a;
        public static int Cheerful_SwitchButton_sb_shadow_effect = 0x0000000b;
        public static int Cheerful_SwitchButton_sb_shadow_offset = 0x0000000c;
        public static int Cheerful_SwitchButton_sb_shadow_radius = 0x0000000d;
        public static int Cheerful_SwitchButton_sb_show_indicator = 0x0000000e;
        public static int Cheerful_SwitchButton_sb_uncheck_color = 0x0000000f;
        public static int Cheerful_SwitchButton_sb_uncheckbutton_color = 0x00000010;
        public static int Cheerful_SwitchButton_sb_uncheckcircle_color = 0x00000011;
        public static int Cheerful_SwitchButton_sb_uncheckcircle_radius = 0x00000012;
        public static int Cheerful_SwitchButton_sb_uncheckcircle_width = 0x00000013;
        public static int ColorTextView_endColor = 0x00000000;
        public static int ColorTextView_is_horizontal = 0x00000001;
        public static int ColorTextView_is_shining = 0x00000002;
        public static int ColorTextView_startColor = 0x00000003;
        public static int GoLiveOptionView_isOn = 0x00000000;
        public static int GoLiveOptionView_offDrawable = 0x00000001;
        public static int GoLiveOptionView_offText = 0x00000002;
        public static int GoLiveOptionView_onDrawable = 0x00000003;
        public static int GoLiveOptionView_onText = 0x00000004;
        public static int LoopViewPager_corner = 0x00000000;
        public static int MaterialHeader_mhPrimaryColor = 0x00000000;
        public static int MaterialHeader_mhScrollableWhenRefreshing = 0x00000001;
        public static int MaterialHeader_mhShadowColor = 0x00000002;
        public static int MaterialHeader_mhShadowRadius = 0x00000003;
        public static int MaterialHeader_mhShowBezierWave = 0x00000004;
        public static int MaterialHeader_srlPrimaryColor = 0x00000005;
        public static int MaterialHeader_srlScrollableWhenRefreshing = 0x00000006;
        public static int MaterialHeader_srlShadowColor = 0x00000007;
        public static int MaterialHeader_srlShadowRadius = 0x00000008;
        public static int MaterialHeader_srlShowBezierWave = 0x00000009;
        public static int RoomBgContainer_showLoading = 0x00000000;
        public static int SeatSoundWaveView_min_size = 0x00000000;
        public static int ShineTextView_isShine = 0x00000000;
        public static int ShineTextView_shineCount = 0x00000001;
        public static int ShineTextView_shineDuration = 0x00000002;
        public static int ShineTextView_shineType = 0x00000003;
        public static int ShineTextView_shine_endColor = 0x00000004;
        public static int ShineTextView_shine_midColor = 0x00000005;
        public static int ShineTextView_shine_startColor = 0x00000006;
        public static int SrcLoopScrollFrameLayout_isScroll = 0x00000000;
        public static int SrcLoopScrollFrameLayout_maskLayerColor = 0x00000001;
        public static int SrcLoopScrollFrameLayout_scrollOrientation = 0x00000002;
        public static int SrcLoopScrollFrameLayout_speed = 0x00000003;
        public static int SrcLoopScrollFrameLayout_src = 0x00000004;
        public static int Svip_Tag_Privilege_Setting_is_Open = 0x00000000;
        public static int Svip_Tag_Privilege_Setting_tag_level = 0x00000001;
        public static int Svip_Tag_Privilege_Setting_tag_name = 0x00000002;
        public static int TitleBar_left_text = 0x00000000;
        public static int TitleBar_left_text_color = 0x00000001;
        public static int TitleBar_rightText = 0x00000002;
        public static int TitleBar_right_icon = 0x00000003;
        public static int TitleBar_right_text = 0x00000004;
        public static int TitleBar_right_text_color = 0x00000005;
        public static int TitleBar_show_back_icon = 0x00000006;
        public static int TitleBar_show_middle = 0x00000007;
        public static int TitleBar_title = 0x00000008;
        public static int UserAvatarFrameView_frame_size = 0x00000000;
        public static int UserIdDisplayView_copy_color = 0x00000000;
        public static int UserIdDisplayView_normal_color = 0x00000001;
        public static int UserIdDisplayView_special_color = 0x00000002;
        public static int VerificationCodeInput_box = 0x00000000;
        public static int VerificationCodeInput_box_bg = 0x00000001;
        public static int VerificationCodeInput_box_text_color = 0x00000002;
        public static int VerificationCodeInput_box_text_size = 0x00000003;
        public static int VerificationCodeInput_child_h_padding = 0x00000004;
        public static int VerificationCodeInput_child_height = 0x00000005;
        public static int VerificationCodeInput_child_v_padding = 0x00000006;
        public static int VerificationCodeInput_child_width = 0x00000007;
        public static int VerificationCodeInput_padding = 0x00000008;
        public static int WheelView_dividerColor = 0x00000000;
        public static int WheelView_dividerWidth = 0x00000001;
        public static int WheelView_gravity = 0x00000002;
        public static int WheelView_lineSpacingMultiplier = 0x00000003;
        public static int WheelView_textColorCenter = 0x00000004;
        public static int WheelView_textColorOut = 0x00000005;
        public static int WheelView_textSize = 0x00000006;
        public static int WheelView_wheel_atmosphericEnabled = 0x00000007;
        public static int WheelView_wheel_curtainColor = 0x00000008;
        public static int WheelView_wheel_curtainCorner = 0x00000009;
        public static int WheelView_wheel_curtainEnabled = 0x0000000a;
        public static int WheelView_wheel_curtainRadius = 0x0000000b;
        public static int WheelView_wheel_curvedEnabled = 0x0000000c;
        public static int WheelView_wheel_curvedIndicatorSpace = 0x0000000d;
        public static int WheelView_wheel_curvedMaxAngle = 0x0000000e;
        public static int WheelView_wheel_cyclicEnabled = 0x0000000f;
        public static int WheelView_wheel_indicatorColor = 0x00000010;
        public static int WheelView_wheel_indicatorEnabled = 0x00000011;
        public static int WheelView_wheel_indicatorSize = 0x00000012;
        public static int WheelView_wheel_itemSpace = 0x00000013;
        public static int WheelView_wheel_itemTextAlign = 0x00000014;
        public static int WheelView_wheel_itemTextBoldSelected = 0x00000015;
        public static int WheelView_wheel_itemTextColor = 0x00000016;
        public static int WheelView_wheel_itemTextColorSelected = 0x00000017;
        public static int WheelView_wheel_itemTextSize = 0x00000018;
        public static int WheelView_wheel_itemTextSizeSelected = 0x00000019;
        public static int WheelView_wheel_maxWidthText = 0x0000001a;
        public static int WheelView_wheel_sameWidthEnabled = 0x0000001b;
        public static int WheelView_wheel_visibleItemCount = 0x0000001c;
        public static int overImageViewStyle_overImageView_color = 0x00000000;
        public static int overImageViewStyle_overImageView_width = 0x00000001;
        public static int userLevelView_size_image_size = 0x00000000;
        public static int userLevelView_size_text_size = 0x00000001;
        public static int[] AutoLoopViewPager = new int[] {
            0x7f04004a,
            0x7f04004b,
            0x7f04046d
        };
        public static int[] Cheerful_SwitchButton = new int[] {
            0x7f040453,
            0x7f040454,
            0x7f040455,
            0x7f040456,
            0x7f040457,
            0x7f040458,
            0x7f040459,
            0x7f04045a,
            0x7f04045b,
            0x7f04045c,
            0x7f04045d,
            0x7f04045e,
            0x7f04045f,
            0x7f040460,
            0x7f040461,
            0x7f040462,
            0x7f040463,
            0x7f040464,
            0x7f040465,
            0x7f040466
        };
        public static int[] ColorTextView = new int[] {
            0x7f0401c7,
            0x7f040278,
            0x7f040279,
            0x7f0404f8
        };
        public static int[] GoLiveOptionView = new int[] {
            0x7f040274,
            0x7f0403d9,
            0x7f0403da,
            0x7f0403dd,
            0x7f0403e3
        };
        public static int[] LoopViewPager = new int[] {
            0x7f040169
        };
        public static int[] MaterialHeader = new int[] {
            0x7f04038a,
            0x7f04038b,
            0x7f04038c,
            0x7f04038d,
            0x7f04038e,
            0x7f0404e3,
            0x7f0404e5,
            0x7f0404e6,
            0x7f0404e7,
            0x7f0404e8
        };
        public static int[] RoomBgContainer = new int[] {
            0x7f040492
        };
        public static int[] SeatSoundWaveView = new int[] {
            0x7f040395
        };
        public static int[] ShineTextView = new int[] {
            0x7f040276,
            0x7f040483,
            0x7f040484,
            0x7f040485,
            0x7f040486,
            0x7f040487,
            0x7f040488
        };
        public static int[] SrcLoopScrollFrameLayout = new int[] {
            0x7f040275,
            0x7f04034a,
            0x7f04046c,
            0x7f0404ac,
            0x7f0404b7
        };
        public static int[] Svip_Tag_Privilege_Setting = new int[] {
            0x7f040277,
            0x7f040540,
            0x7f040541
        };
        public static int[] TitleBar = new int[] {
            0x7f040328,
            0x7f040329,
            0x7f040449,
            0x7f04044a,
            0x7f04044b,
            0x7f04044c,
            0x7f040498,
            0x7f040499,
            0x7f0405aa
        };
        public static int[] UserAvatarFrameView = new int[] {
            0x7f040236
        };
        public static int[] UserIdDisplayView = new int[] {
            0x7f040168,
            0x7f0403d5,
            0x7f0404ab
        };
        public static int[] VerificationCodeInput = new int[] {
            0x7f04008b,
            0x7f040097,
            0x7f040098,
            0x7f040099,
            0x7f0400d0,
            0x7f0400d1,
            0x7f0400d2,
            0x7f0400d3,
            0x7f0403e9
        };
        public static int[] WheelView = new int[] {
            0x7f04019e,
            0x7f0401a8,
            0x7f04023b,
            0x7f040330,
            0x7f040573,
            0x7f040574,
            0x7f040585,
            0x7f040604,
            0x7f040605,
            0x7f040606,
            0x7f040607,
            0x7f040608,
            0x7f040609,
            0x7f04060a,
            0x7f04060b,
            0x7f04060c,
            0x7f040612,
            0x7f040613,
            0x7f040614,
            0x7f040616,
            0x7f040617,
            0x7f040618,
            0x7f040619,
            0x7f04061a,
            0x7f04061b,
            0x7f04061c,
            0x7f04061f,
            0x7f040623,
            0x7f040629
        };
        public static int[] overImageViewStyle = new int[] {
            0x7f0403e5,
            0x7f0403e6
        };
        public static int[] userLevelView_size = new int[] {
            0x7f040265,
            0x7f040587
        };
        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160002;
        public static int network_security_config = 0x7f160004;
        private xml() {}
    }
}
