/*
 * Maps a noble level number to drawable resource ids for the enter-room and gift message
 * backgrounds. Negative levels and unlisted values such as NOBLE_KNIGHT (1) fall back to the
 * default enter-room shape.
 */
package com.valravia.cheerful_view;

import com.valravia.live.R;

public class Cheerful_NobleResourceManager {
    public static final String TAG = "Cheerful_NobleResourceManager";
    /**
     * Mutable static level, initially -1, which getEnterRoomBgCheerful maps to the default
     * background.
     */
    public static int CUR_NOBLE = -1;

    public static final int NOBLE_COUNT = 3;
    public static final int NOBLE_DUKE = 2;
    public static final int NOBLE_KING = 4;
    public static final int NOBLE_KNIGHT = 1;

    public static int getEnterRoomBgCheerful(int noble) {
        if (noble < 0) return R.drawable.shape_enter_room_bg;
        switch (noble) {
            case NOBLE_COUNT:
                return R.drawable.cheerful_noble_enter_room_count_bg;
            case NOBLE_DUKE:
                return R.drawable.cheerful_noble_enter_room_duke_bg;
            case NOBLE_KING:
                return R.drawable.cheerful_noble_enter_room_king_bg;
            default:
                return R.drawable.shape_enter_room_bg;
        }
    }

    /**
     * Every input, negative or not, returns the same mixed gift background.
     */
    public static int getGiftAnimBgCheerful(int noble) {
        if (noble < 0) {
            return R.drawable.cheerful_live_gift_msg_bg_mix;
        }
        return R.drawable.cheerful_live_gift_msg_bg_mix;
    }
}
