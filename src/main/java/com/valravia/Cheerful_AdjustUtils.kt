/*
 * Holds Adjust attribution data. setAdjustData saves the network and a Base64 label through
 * SPUtils, then decodes the label as JSON into an in-memory map of invite uid and type. Readers
 * fall back to storage: the network getter reloads when its cached value is empty, and
 * isInviteUser parses the saved label again when no uid is in the map. Map entries are added only
 * when a non-zero uid is found and are never removed.
 */
package com.valravia

import android.text.TextUtils
import android.util.Base64

import com.blankj.utilcode.util.SPUtils

import java.util.HashMap

import kotlin.text.Charsets

import org.json.JSONObject

object Cheerful_AdjustUtils {
    const val adjust_label = "adjust_label"
    const val adjust_network = "adjust_network"
    private var adjustNetwork: String? = ""


    /**
     * Keys "uid" and "inviteType", written together as decimal strings.
     */
    private val adjustInviteLabelMap = HashMap<String,String>()

    fun getAdjustDataNetWork(): String? {
        // Null and empty both trigger the reload, so an empty stored value is read again on every
        // call.
        if (TextUtils.isEmpty(adjustNetwork)) {
            adjustNetwork = SPUtils.getInstance().getString(adjust_network, "")
        }
        return adjustNetwork
    }

    fun getInviteType() : String? {
        // Stays "" when no invite was parsed, and a stored "null" is also turned into "".
        var inviteType : String? = ""
        if(adjustInviteLabelMap.containsKey("inviteType")){
            inviteType = adjustInviteLabelMap["inviteType"]
            if(inviteType == "null"){
                inviteType = ""
            }
        }
        return inviteType
    }


    fun getInviteUid() : String?{
        var uid : String? = ""
        if(adjustInviteLabelMap.containsKey("uid")){
            uid = adjustInviteLabelMap["uid"]
            if(uid == "null"){
                uid = ""
            }
        }
        return uid
    }


    fun isInviteUser() : Boolean{
        // While no uid is held, every call reads and parses the saved label again.
        if(!adjustInviteLabelMap.containsKey("uid")){
            val label = SPUtils.getInstance().getString(Cheerful_AdjustUtils.adjust_label, "")
            parseAdjustInviteMsg(label)
        }
        return adjustInviteLabelMap.containsKey("uid")
    }

    /**
     * A label such as Base64 of {"uid":123,"inviteType":2} stores "123" and "2". A missing or 0
     * uid leaves the map unchanged, and malformed Base64 or JSON is logged and ignored.
     */
    fun parseAdjustInviteMsg(label: String?) {
        try {
            val decoded = Base64.decode(label, Base64.DEFAULT)
            val decodeStr = String(decoded, Charsets.UTF_8)
            val json = JSONObject(decodeStr)
            val inviteUid = json.optInt("uid", 0)
            val inviteType = json.optInt("inviteType", 0)
            if (inviteUid != 0) {
                adjustInviteLabelMap["uid"] = inviteUid.toString()
                adjustInviteLabelMap["inviteType"] = inviteType.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

    fun parseAdjustLabel(label: String?, from: String?) {
        try {
            val decoded = Base64.decode(label, Base64.DEFAULT)
            val decodedStr = String(decoded, Charsets.UTF_8)

            // Decodes only to check for empty content, and parseAdjustInviteMsg decodes the same
            // label again.
            if(!TextUtils.isEmpty(decodedStr)){
                parseAdjustInviteMsg(label)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setAdjustData(network: String?, label: String?) {
        try {
            adjustNetwork = network
            // The in-memory value keeps a null network while storage gets "", so a later reload in
            // getAdjustDataNetWork returns "".
            SPUtils.getInstance().put(adjust_network, if (TextUtils.isEmpty(adjustNetwork)) "" else adjustNetwork)
            SPUtils.getInstance().put(adjust_label, if (TextUtils.isEmpty(label)) "" else label)

            // The label is saved before parsing, so a malformed one still persists, and
            // isInviteUser can try it again later.
            parseAdjustLabel(label,"adjust")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
