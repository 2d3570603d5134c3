package com.valravia.cheerful_svip

/**
 * Plain holder; expireDate stays an unparsed, nullable string here.
 */
class VirtualSvipInfo(
        // 虚拟特权等级
        val virtualGrade: Int,
        //SVIP 到期时间
        val expireDate: String?,
        // SVIP 等级权益介绍文案
        val virtualSceneDesc: String?,
        val virtualSceneIcon: String?
)
