/*
 * Shows a list of privilege switches and sends each toggle to the view model. On start it asks the
 * view model to query the settings. Each time settings arrive, it copies the type 11 state into
 * Cheerful_UserManager and installs a fresh adapter over the list. Tapping a row either shows a
 * toast with the unlock grade (state 2) or requests the opposite of the switch's checked state.
 * The list entry and the switch change only when the view model runs the callback.
 */
package com.valravia.cheerful_svip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerSvipItemSettingPrivilegeBinding
import com.valravia.live.databinding.CheerfulSvipPrivilegeSettingBinding
import org.greenrobot.eventbus.EventBus

class Cheerful_PrivilegeSettingActivity : Cheerful_BaseVmActivity<CheerSvipViewModel, CheerfulSvipPrivilegeSettingBinding>(false) {


    companion object {
        /**
         * Starts the screen with a bare intent carrying no extras; the screen loads its own list.
         */
        fun startSVipSettingActivity(context: Context) {
            val intent = Intent(context, Cheerful_PrivilegeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 发送网络命令 设置svip权益
     *
     * @param type     权益类型
     * @param state    0关闭 1开启
     */
    private fun setPrivilegeOfNet(type: Int, state: Int, callBack: () -> Unit) {
        // The Runnable is the only path back from setPrivilege: the caller's callBack runs first,
        // then the type-specific side effect using the requested state.
        viewModelCheerful.setPrivilege(type, state, object : Runnable {
            override fun run() {
                callBack()
                when (type) {
                    11 -> {
                        // Keeps Cheerful_UserManager in step with the new state, as the observer
                        // does on load.
                        Cheerful_UserManager.setMysteriousVisitor(state)

                    }

                    18 -> {
                        // The posted event carries no state value.
                        EventBus.getDefault().post(RankInvisible())
                    }
                }
            }

        })
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.svipSettingBack.clickN {
            finish()
        }
        viewModelCheerful.queryPrivilegeSettings()
        viewModelCheerful.privilegeSettingsData.observe(this@Cheerful_PrivilegeSettingActivity){
            // A null payload or null settings list leaves the user manager and the current adapter
            // untouched.
            it?.settings?.let { settings ->
                settings.forEach { setting ->
                    if (setting.type == 11){
                        Cheerful_UserManager.setMysteriousVisitor(setting.state)
                    }
                }
            }
            // Each emission replaces the adapter and layout manager, so the list is rebuilt from
            // the new data rather than merged.
            it?.settings?.let { settings ->
                vbCheerful.settingRv.adapter = PrivilegeSettingAdapter(settings)
                vbCheerful.settingRv.layoutManager = LinearLayoutManager(this@Cheerful_PrivilegeSettingActivity,LinearLayoutManager.VERTICAL,false)
            }
        }
    }

    /**
     * Holds the same list object the view model delivered and writes toggled states back into it.
     */
    inner class PrivilegeSettingAdapter(private val settings : List<Cheerful_PrivilegeSettingsBean.SettingsBean>) : RecyclerView.Adapter<PrivilegeSettingHolder>(){

        override fun getItemCount(): Int {
            return settings.size
        }

        override fun onBindViewHolder(holder: PrivilegeSettingHolder, position: Int) {
            holder.binding.privilegeSetting.level = settings[position].minGrade
            holder.binding.privilegeSetting.privilegesName = settings[position].type.svipTitleByType()
            holder.binding.privilegeSetting.state = settings[position].state
            holder.binding.privilegeSetting.privilegesDesc = settings[position].type.svipIntroduceByType()
            // The listener never sets the switch directly; its checked state changes only inside
            // the setPrivilegeOfNet callback.
            holder.binding.privilegeSetting.switchBtnMaskView.setOnClickListener { v->
                // 状态2: 等级不足, 权益未解锁
                if (settings[position].state == 2){
                    toastCenter(getString(R.string.str_privilege_enable_notice,settings[position].minGrade))
                }else{
                    // The checked state picks the direction: checked sends 0, unchecked sends 1.
                    // For example, an unchecked row sends 1, then the callback stores 1 in the
                    // entry and checks the switch.
                    if (holder.binding.privilegeSetting.switchBtn.isChecked){
                        val type = settings[position].type
                        setPrivilegeOfNet(type, 0) {
                            settings[position].state = 0
                            holder.binding.privilegeSetting.switchBtn.isChecked = false
                        }
                    }else{
                        val type = settings[position].type
                        setPrivilegeOfNet(type, 1) {
                            settings[position].state = 1
                            holder.binding.privilegeSetting.switchBtn.isChecked = true
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeSettingHolder {
            val binding = CheerSvipItemSettingPrivilegeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PrivilegeSettingHolder(binding)
        }
    }

    class PrivilegeSettingHolder(val binding: CheerSvipItemSettingPrivilegeBinding) : RecyclerView.ViewHolder(binding.root)
}
