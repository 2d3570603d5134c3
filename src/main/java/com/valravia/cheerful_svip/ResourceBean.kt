package com.valravia.cheerful_svip

import java.io.Serializable

/**
 * @Description:权益bean
 */
data class ResourceBean(val rightsNameResId:Int,
                        val rightNamesIconResId:Int,
                        val rightsIntroduceResId:Int,
                        val rightsIntroduceImageResId:Int):Serializable{


}
