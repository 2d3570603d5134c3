/*
 * Pairs a resource id and action text with an integer type, alongside a fixed table of integer tag
 * codes.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.annotation.Keep

@Keep
data class Cheerful_ActionBean (var resId:Int,var action:String,var type:Int){
    /**
     * Plain vals rather than const; every code here is distinct.
     */
    companion object{
        val TAG_LEAVE_OWNER = 2010
        val TAG_TACK_MIC = 2001
        val TAG_LEAVE = 2002
        val TAG_TACK_MIC_AGREE = 2004
        val TAG_TACK_MIC_REFUSE = 2005
        val TAG_LOCK = 2006

        val TAG_UNLOCK = 2008
        val TAG_TURN_OFF = 2007
        val TAG_TURN_ON = 2009
        val TAG_INVITE = 2003

        val TAG_KEEP_OUT = 1004
        val TAG_APPLY_ON = 2011
        val TAG_APPLY_OFF = 2012

        val TAG_MUTE_VIDEO = 2013
        val TAG_MUTE_VIDEO_ON = 2014

        val TAG_VIEW_PROFILE = 999
        val TAG_KICK_OUT = 998
        val TAG_ADMIN = 997
    }
}
