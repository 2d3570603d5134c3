/*
 * Decides whether the app runs on an emulator or inside another app's container and records the
 * first positive check as a code in phoneState. checkEmulatorState runs the checks in a fixed
 * order and stops at the first hit, so an earlier check decides the code even if later ones would
 * also match. The process-based checks use exec to run shell commands. They use getUidStrFormat to
 * learn this process's ps user name. The maps check reads its package list from config through
 * getVirtualPkgs.
 */
package com.valravia.cheerful_utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import com.valravia.base.Cheerful_BaseApp
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale

object Cheerful_ParallelHelper {

    const val NORMAL = 0 //正常设备
    const val NO_CALL = 1 //无电话功能（包括WIFI版平板）
    const val MODEL_CONDITION = 2 //设备型号过滤，如模拟器
    const val EMULATOR_ENVIRONMENT = 3 //模拟器环境
    const val EMULATOR_FILES = 4 //模拟器文件
    const val CHECKBYPATH = 5 //目录路径判断
    const val CHECKBYPS = 6 //Ps判断
    const val CHECKBYSYSTEMMANAGER = 7 //systemManager判断
    const val CHECKCERTIFICATE = 8//应用签名
    const val MAPSCHECK = 9//maps检查
    const val TAG = "ParallelHelper"


    /**
     * Holds the code set by the last checkEmulatorState run: 0 (NORMAL) when no check matched,
     * otherwise one of the constants above. It reads 0 until checkEmulatorState has been called.
     */
    var phoneState: Int = 0

    /**
     * The reset to 0 comes first so a clean run clears an earlier result. The checks go from the
     * mapped-library scan, through build properties and emulator files, to path, ps, phone service
     * and package name. The first match wins, so a device that is both generic-branded and a
     * container reports MAPSCHECK.
     */
    fun checkEmulatorState() {
        phoneState = 0
        if (mapsCheck()) {
            phoneState = MAPSCHECK
            return

        }
        if (android.os.Build.PRODUCT == "google_sdk" || android.os.Build.PRODUCT == "sdk" || android.os.Build.PRODUCT == "Android SDK built for x86") {
            phoneState = MODEL_CONDITION
            return
        }

        if (Build.BRAND.startsWith("generic")) { //是否为模拟器
            phoneState = MODEL_CONDITION
            return
        }

        if (Build.DEVICE.startsWith("generic")) { //是否为模拟器
            phoneState = MODEL_CONDITION
            return
        }

        if (Build.FINGERPRINT.startsWith("generic")) { //是否为模拟器
            phoneState = MODEL_CONDITION
            return
        }

        if (Build.MANUFACTURER.contains("Genymotion")) {  //是否为模拟器
            phoneState = MODEL_CONDITION
            return
        }

        if (Build.FINGERPRINT.contains("vbox") ||
            Build.FINGERPRINT.contains("generic_x86") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86")
        ) {
            phoneState = EMULATOR_ENVIRONMENT
            return
        }

        if (File("/sys/qemu_trace").exists() ||
            File("/system/bin/qemu-props").exists() ||
            File("/dev/socket/qemud").exists()
        ) {
            phoneState = EMULATOR_FILES
            return
        }

        if (checkByPath(Cheerful_BaseApp.getAppContext())) {
            phoneState = CHECKBYPATH
            return
        }

        if (checkByPs()) {
            phoneState = CHECKBYPS
            return
        }

        if (checkBySystemManager()) {
            phoneState = CHECKBYSYSTEMMANAGER
            return
        }

        if (checkCertificate(Cheerful_BaseApp.getAppContext(), -1708903896)) {
            phoneState = CHECKCERTIFICATE
            return
        }
    }

    /**
     * Files under /data/user/0/ or /data/data/ count as normal. For example,
     * "/data/user/0/pkg/files" gives false, while "/data/user/10/pkg/files" or any other root
     * gives true. A null context or an empty path also gives false.
     */
    private fun checkByPath(ctx: Context?): Boolean {
        if (ctx == null) {
            return false
        }
        val path: String = ctx.filesDir.absolutePath
        return if (TextUtils.isEmpty(path) || path.startsWith("/data/user/0/") || path.startsWith("/data/data/")) {
            false
        } else {
            true
        }
    }

    /**
     * Looks for other apps running under this process's own ps user name. For each ps line whose
     * whitespace-separated fields include that name, the text after the last space is taken as a
     * package name. It is counted once if /data/data/<name> exists. More than one distinct name
     * gives true.
     */
    fun checkByPs(): Boolean {
        val uidStr: String = getUidStrFormat() ?: return false
        if (TextUtils.isEmpty(uidStr)) {
            return false
        }
        val resultAll: String? = exec("ps")
        if (resultAll == null || resultAll.isEmpty()) {
            return false
        }
        val lines: Array<String> = resultAll.split("\n".toRegex()).toTypedArray()
        if (lines.isEmpty()) {
            return false
        }
        var sum = 0
        try {
            var packName = ""
            for (line in lines) {
                if (line.split(Regex("\\s+")).contains(uidStr)) {
                    // For "u0_a123 4567 ... com.example.app" the last space is before the name,
                    // and +1 skips it. A line without a space is taken from index 0.
                    var lastIndex: Int = line.lastIndexOf(" ")
                    if (lastIndex <= 0) {
                        lastIndex = 0
                    } else {
                        lastIndex++
                    }
                    val pkgName: String = line.substring(lastIndex, line.length)
                    val path = String.format("/data/data/%s", pkgName, Locale.CHINA)
                    val file = File(path)
                    if (file.exists()) {
                        // Duplicates are skipped by comparing against the names already
                        // collected.
                        if (!packName.split(" ").contains(pkgName)) {
                            packName += " $pkgName"
                            sum++
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This app's own process normally yields one match, so a single name is not enough.
        return sum > 1
    }

    /**
     * Starts a plain shell, writes the command and a newline, then closes stdin so the shell exits
     * after one command. It then reads all of stdout as UTF-8. Any failure leaves the result null,
     * and stderr is never read. The finally block closes both streams and destroys the process.
     */
    private fun exec(command: String): String? {
        var output: BufferedOutputStream? = null
        var input: BufferedInputStream? = null
        var result: String? = null
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec("sh")
            output = BufferedOutputStream(process.outputStream)
            input = BufferedInputStream(process.inputStream)
            output.write(command.toByteArray())
            output.write('\n'.toInt())
            output.flush()
            output!!.close()
            result = String(input.readBytes(), charset("utf-8"))
            process.waitFor()
        } catch (e: Exception) {
        } finally {
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        return result
    }

    /**
     * Builds the ps user name from this process's cgroup text. The text after "uid" plus one
     * separator char, up to the last "/pid", must be all digits. For example, "uid_10123/pid_4567"
     * gives "10123". That minus 10000 is 123, so the result is "u0_a123". Any other shape gives
     * null.
     */
    private fun getUidStrFormat(): String? {
        try {
            val cgroup: String? = exec("cat /proc/self/cgroup")
            if (cgroup == null || cgroup.isEmpty()) {
                return null
            }
            var uidIndex: Int = cgroup.lastIndexOf("uid")
            val pidInde: Int = cgroup.lastIndexOf("/pid")
            if (uidIndex < 0) {
                return null
            }
            val len: Int
            len = if (pidInde > 0) {
                pidInde
            } else {
                cgroup.length
            }
            uidIndex += 4
            var uid: String = cgroup.substring(uidIndex, len)
            uid = uid.replace("\n".toRegex(), "")
            if (isNumber(uid)) {
                val uidInt = uid.toInt()
                val uidIntSt = uidInt - 10000
                return String.format("u0_a%d", uidIntSt)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns true only for a non-empty string whose every char is a digit. Null and "" give
     * false.
     */
    fun isNumber(number: String?): Boolean {
        if (number == null || number.isEmpty()) {
            return false
        }
        val len: Int = number.length
        for (i in 0 until len) {
            if (!Character.isDigit(number[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Fetches the "phone" service through the hidden ServiceManager by reflection. The result is
     * true only when a non-null binder comes back whose class is not android.os.BinderProxy. A
     * null binder or any reflection error gives false.
     */
    private fun checkBySystemManager(): Boolean {
        try {
            val serviceManagerClass = Class.forName("android.os.ServiceManager")
            val getService: Method = serviceManagerClass.getMethod("getService",String::class.java)
            val binder = getService.invoke(serviceManagerClass.newInstance(), "phone")
            if (binder != null) {
                if (binder.javaClass.name == "android.os.BinderProxy") {
                    return false
                } else {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The result depends only on the package name. It is false when the name equals the fixed name
     * and true otherwise.
     */
    private fun checkCertificate(ctx: Context, certificate: Int): Boolean {
        if (ctx.packageName == "com.jibjoy.app") {
            return false
        }
        return true
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun getCertificateValue(ctx: Context): Int {
        try {
            var signatures: Array<Signature>? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    signatures = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo?.apkContentsSigners
                } catch (e: Throwable) {
                }
            }
            if (signatures == null) {
                signatures = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES).signatures!!
            }
            var tmp = 1
            for (signature in signatures!!) {
                tmp *= signature.hashCode()
            }
            return tmp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Scans this process's memory map for any configured container package name. The loop ends on
     * the first match. Otherwise it ends when readLine returns null at end of file, which fails
     * the non-null assignment, and the catch turns that into false.
     */
    fun mapsCheck(): Boolean {
        val virtualPkgs: MutableList<String> = getVirtualPkgs().toMutableList()
        var reader: BufferedReader? = null
        var running = false

        try {
            reader = BufferedReader(FileReader("/proc/self/maps"))
            while (!running) {
                val line: String = reader.readLine()
                for (pack in virtualPkgs) {
                    if (line.contains(pack)) {
                        running = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            running = false
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return running
    }

    //配置虚拟应用包名
    fun getVirtualPkgs(): MutableList<String> {
        val ans: MutableList<String> = mutableListOf()
        try {
            val virtual: String = Cheerful_ConfigUtils.getConfigByKey("app_virtualPkgs_name")
            if (!TextUtils.isEmpty(virtual)) {
                val strs: Array<String> = virtual.split(",").toTypedArray()
                val tmp: Array<String> = strs.dropLastWhile { it.isEmpty() }.toTypedArray()
                if (tmp.isNotEmpty()) {
                    for (aStr in tmp) {
                        ans.add(aStr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if(ans.isEmpty()){
            ans.add("com.waxmoon.ma.gp")
        }
        return ans
    }

    /**
     * Reads in 512-byte chunks and stops after the first read shorter than the buffer. A null
     * stream or an immediate end of stream gives "".
     */
    private fun getStrFromBufferInputSteam(bufferedInputStream: BufferedInputStream?): String {
        var result = ""
        if (null == bufferedInputStream) {
            return result
        }
        val buffer = ByteArray(512)
        var count = 0
        val buf = StringBuilder()
        try {
            while (bufferedInputStream.read(buffer).also { count = it } > 0) {
                buf.append(String(buffer, 0, count, charset("utf-8")))
                if (count < 512) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result = buf.toString()
        return result
    }

}
