/*
 * Builds a fixed, in-memory registry of ten AiInfoBean entries and offers lookups over it by id,
 * name or room id. The object's init block fills listAiBeans once, when AllAIInfo is first
 * accessed, so every lookup sees the full list without any setup call. All three lookups scan the
 * list in insertion order with firstOrNull, so if two entries share a key, the earlier one wins.
 * The id and room-id lookups return null on null or unknown input, while the name lookup throws
 * instead.
 */
package com.valravia.cheerful_home

import com.valravia.live.R

object AllAIInfo {
    /**
     * Public and mutable, so any caller can add, remove or replace entries, and the lookups read
     * whatever the list holds at call time.
     */
    var listAiBeans: MutableList<AiInfoBean> = ArrayList<AiInfoBean>()

    /**
     * Entries are appended one by one, so each entry's position in this block is its index in
     * listAiBeans.
     */
    init {
        // Every entry passes the same ten positional arguments in the same order: four AiInfoBean
        // constants, a numeric string, a drawable resource, another constant, a second numeric
        // string, a video URL and a final constant. Keep that order when adding an entry, since
        // swapping the two numeric strings would still compile.
        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Alice_Message,
                AiInfoBean.Alice_Short,
                AiInfoBean.Alice_Setting,
                AiInfoBean.Alice,
                "10000018",
                R.drawable.cheerful_iv_im_ai_alice,
                AiInfoBean.Alice_IM,
                "1000863",
                "https://video.media-cdn.example/background/02Alice.mp4",
                AiInfoBean.Alice_Head
            )
        )
        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Lily_Message,
                AiInfoBean.Lily_Short,
                AiInfoBean.Lily_Setting,
                AiInfoBean.Lily,
                "10000046",
                R.drawable.cheerful_iv_im_ai_lily,
                AiInfoBean.Lily_IM,
                "1000864",
                "https://video.media-cdn.example/background/01Lily.mp4",
                AiInfoBean.Lily_Head
            )
        )

        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Ethan_Message,
                AiInfoBean.Ethan_Short,
                AiInfoBean.Ethan_Setting,
                AiInfoBean.Ethan,
                "10000048",
                R.drawable.cheerful_iv_im_ai_ethan,
                AiInfoBean.Ethan_IM,
                "1000865",
                "https://video.media-cdn.example/background/02Ethan.mp4",
                AiInfoBean.Ethan_Head
            )
        )

        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Robert_Message,
                AiInfoBean.Robert_Short,
                AiInfoBean.Robert_Setting,
                AiInfoBean.Robert,
                "10000889",
                R.drawable.cheerful_iv_im_ai_robert,
                AiInfoBean.Robert_IM,
                "1000875",
                "https://video.media-cdn.example/background/02Robert.mp4",
                AiInfoBean.Robert_Head
            )
        )

        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Luna_Message,
                AiInfoBean.Luna_Short,
                AiInfoBean.Luna_Setting,
                AiInfoBean.Luna,
                "10000887",
                R.drawable.cheerful_iv_im_ai_luna,
                AiInfoBean.Luna_IM,
                "1000872",
                "https://video.media-cdn.example/background/01Luna.mp4",
                AiInfoBean.Luna_Head
            )
        )


        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Leon_Message,
                AiInfoBean.Leon_Short,
                AiInfoBean.Leon_Setting,
                AiInfoBean.Leon,
                "10000885",
                R.drawable.cheerful_iv_im_ai_leon,
                AiInfoBean.Leon_IM,
                "1000869",
                "https://video.media-cdn.example/background/02Leon.mp4",
                AiInfoBean.Leon_Head
            )
        )
        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Ella_Message,
                AiInfoBean.Ella_Short,
                AiInfoBean.Ella_Setting,
                AiInfoBean.Ella,
                "10000882",
                R.drawable.cheerful_iv_im_ai_ella,
                AiInfoBean.Ella_IM,
                "1000867",
                "https://video.media-cdn.example/background/02Ella.mp4",
                AiInfoBean.Ella_Head
            )
        )
        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Amanda_Message,
                AiInfoBean.Amanda_Short,
                AiInfoBean.Amanda_Setting,
                AiInfoBean.Amanda,
                "10000886",
                R.drawable.cheerful_iv_im_ai_amanda,
                AiInfoBean.Amanda_IM,
                "1000870",
                "https://video.media-cdn.example/background/01Amanda.mp4",
                AiInfoBean.Amanda_Head
            )
        )
        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Linda_Message,
                AiInfoBean.Linda_Short,
                AiInfoBean.Linda_Setting,
                AiInfoBean.Linda,
                "10000884",
                R.drawable.cheerful_iv_im_ai_linda,
                AiInfoBean.Linda_IM,
                "1000868",
                "https://video.media-cdn.example/background/01Linda.mp4",
                AiInfoBean.Linda_Head
            )
        )
        // This is the last of the ten entries, so an entry added after it is searched last.
        listAiBeans.add(
            AiInfoBean(
                AiInfoBean.Amiya_Message,
                AiInfoBean.Amiya_Short,
                AiInfoBean.Amiya_Setting,
                AiInfoBean.Amiya,
                "10000888",
                R.drawable.cheerful_iv_im_ai_amiya,
                AiInfoBean.Amiya_IM,
                "1000873",
                "https://video.media-cdn.example/background/02Amiya.mp4",
                AiInfoBean.Amiya_Head
            )
        )
    }

    fun getAIBeanByID(id: String?): AiInfoBean? {
        // Returns null right away for a null id, so a bean whose id is null can never be found
        // through this method.
        if (id == null) return null
        return listAiBeans.firstOrNull { it.id == id }
    }

    /**
     * Unlike the other two lookups, this one has no early return for null: a null name matches a
     * bean whose name is null. When nothing matches, the !! turns the missing result into a
     * NullPointerException.
     */
    fun getAIBeanByName(name: String?): AiInfoBean {
        return listAiBeans.firstOrNull {
            it.name == name
        }!!
    }

    fun getAIBeanByRoomId(roomId: String?): AiInfoBean? {
        // Follows the same pattern as the id lookup, but matches on roomId instead.
        if (roomId == null) return null
        return listAiBeans.firstOrNull { it.roomId == roomId  }
    }
}
