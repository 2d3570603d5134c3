package com.valravia.cheerful_sk

object Config {
    const val ENABLE_BEAUTY = true // 是否开启美颜
    const val ENABLE_HTTP_CAPTURE = false // 开启 Debug 模式下的抓包功能
    const val USE_BACK_CAMERA = false // 是否默认使用后置摄像头
    const val LIVE_MUTE = false // 是否静音
    const val IM_LOGIN = true // 是否登录 IM

    var isQa = true
    /**
     * Always returns false, whatever isQa holds.
     */
    fun isQA(): Boolean {
        return false
    }
}
