/*
 * Shows a network diagnostics screen for the app, with device and connection details plus ping
 * results for a few hosts, and lets the user copy them. When the screen starts, it writes the
 * device info into one text buffer and starts background pings whose results go into a map.
 * Clicking the run button shows a progress view, and the block passed to startProgress adds
 * whatever ping results exist at that moment to the buffer. After that, the same button copies the
 * text to the clipboard.
 */
package com.valravia.cheerful_profile.cheerful_netWorkTest

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import executor.TaskExecutor
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.toastCenter
import com.valravia.base.visible
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_sk.CheerfulKeyConst
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerNetworkTestActivityBinding

class CheerNetworkTestActivity : Cheerful_BaseVmActivity<Cheerful_BaseViewModel,CheerNetworkTestActivityBinding>(){
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun openActivity(context: Context){
            val intent = Intent(context, CheerNetworkTestActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Copies the text currently shown in the result view. Any exception is printed, and then no
     * success toast appears.
     */
    private fun copy(){
        try {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip: ClipData = ClipData.newPlainText("Label", vbCheerful.networkTestResult.text.toString())
            // Set the clipboard's primary clip.
            cm.setPrimaryClip(clip)
            toastCenter(getString(R.string.str_copy_success))
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Holds the whole report. The device info is added first, then the ping entries once the
     * progress view runs its block.
     */
    var networkBuilder = StringBuilder()
    private fun initListener(){
        vbCheerful.ivBack.clickN { finish() }
        vbCheerful.networkTestRunOrCopy.clickN {
            // The button's mode is picked by comparing its label with the run-test string. Once
            // the label is changed to the copy-results string, every later click copies instead of
            // testing.
            if(vbCheerful.networkTestRunOrCopy.text.toString() == getString(R.string.str_run_test)){
                vbCheerful.networkTestIcon.gone()
                vbCheerful.networkTestTesting.visible()
                vbCheerful.networkTestTesting.startProgress {
                    vbCheerful.resultSv.visible()
                    networkBuilder.let {
                        try {
                            // This locks the same map the ping tasks write to. Only hosts whose
                            // ping has already finished show up here, so a slow ping is left out
                            // of the report.
                            synchronized(pingTestHashMap) {
                                pingTestHashMap.keys.forEach {
                                    it?.apply {
                                        // Each entry is added as host, " : ", then its result
                                        // string.
                                        networkBuilder.append(this).append(" : ").append(pingTestHashMap[this])
                                    }
                                }
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                    vbCheerful.networkTestResult.text = networkBuilder.toString()
                    vbCheerful.networkTestRunOrCopy.text = getString(R.string.str_copy_results)
                }
            }else{
                copy()
            }
        }
        // The device info is written before the pings start, so it always comes before the ping
        // entries in the buffer.
        initResultData()
        startPingServer()
    }
    private fun initResultData(){
        val timeZone = Cheerful_NetworkTestUtils.getTimeZone()
        val userId = Cheerful_UserManager.getUserId()
        val phoneMessage = Cheerful_NetworkTestUtils.getPhoneMessage()
        val appName = CheerfulKeyConst.packageName_Cheerful
        val networkState = Cheerful_NetworkTestUtils.getNetworkState()
        val androidVersion = Cheerful_NetworkTestUtils.getAndroidVersion()
        val dns = Cheerful_NetworkTestUtils.getDns()
        networkBuilder.append("timeZone : ").append(timeZone).append("\n")
            .append("userId : ").append(userId).append("\n")
            .append("phoneMessage : ").append(phoneMessage).append("\n")
            .append("appName : ").append(appName).append("\n")
            .append("networkState : ").append(networkState).append("\n")
            .append("androidVersion : ").append(androidVersion).append("\n")
            .append("dns : ").append(dns).append("\n")
            .append("domain : ").append(Cheerful_GlobalConst.appSocketUrl).append("\n")
            .append("socketConnect : ").append(PritaRixClientManager.isSocketConnect()).append("\n")
    }
    /**
     * Maps each host to its ping result. Tasks on TaskExecutor threads write to it, so every
     * access locks on the map.
     */
    private val pingTestHashMap = HashMap<String,String>()
    private fun startPingServer(){
        val domainArray = arrayListOf<String>()
        domainArray.add("in.yahoo.com")
        domainArray.add("www.swiggy.com")
        domainArray.add("www.amazon.in")
        domainArray.add(Cheerful_GlobalConst.appBaseUrl)
        // Each host gets its own task, so the pings run side by side and can finish in any order.
        domainArray.forEach { key ->
            TaskExecutor.execute {
                // A host that already has a result is skipped. The check and the write use two
                // separate locks.
                if(synchronized(pingTestHashMap) { pingTestHashMap.containsKey(key) }.not()){
                    val serverAll = Cheerful_NetworkTestUtils.pingServerAll(key, 5)
                    synchronized(pingTestHashMap) { pingTestHashMap[key] = serverAll }
                }
            }
        }
    }


    /**
     * Entry point from the base activity. All listeners, the report header and the pings are set
     * up here.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        initListener()
    }
}
