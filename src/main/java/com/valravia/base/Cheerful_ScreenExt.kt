package com.valravia.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.adjust.sdk.Adjust
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Click listener on this view; [action] gets the clicked view.
 */
infix fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Plain form of [View.click]. */
@JvmName("clickOn")
fun click(view: View, action: (View) -> Unit) {
    view.click(action)
}

/**
 * Click listener that first plays a short press animation (shrink and back), then runs [action].
 */
fun View.clickAnim(action: (View) -> Unit) {
    setOnClickListener { v ->
        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            v.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        action(v)
    }
}

/**
 * Adds a line between the items of this list: [height] px thick in [color], inset by
 * [marginStart] and [marginEnd] dp; with [hideLast] the last item gets no line.
 */
fun RecyclerView.addDivider(
    marginStart: Float = 0f,
    marginEnd: Float = 0f,
    height: Int = 1,
    color: Int = Color.parseColor("#1A000000"),
    hideLast: Boolean = false
) {
    val density = resources.displayMetrics.density
    val paint = Paint().apply { this.color = color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private fun hasLine(parent: RecyclerView, view: View): Boolean {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return false
            return !(hideLast && position == (parent.adapter?.itemCount ?: 0) - 1)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, if (hasLine(parent, view)) height else 0)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft + marginStart * density
            val right = parent.width - parent.paddingRight - marginEnd * density
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (!hasLine(parent, child)) continue
                val top = child.bottom.toFloat()
                c.drawRect(left, top, right, top + height, paint)
            }
        }
    })
}

/** Height of the system status bar in pixels. */
private fun statusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/**
 * Lays [activity]'s content under a transparent status bar; [isDark] gives dark status bar icons
 * (for light screens), otherwise light icons.
 */
fun immerseStatus(activity: Activity, isDark: Boolean) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isDark
}

/**
 * Pushes this view's content below the status bar by adding the bar's height to its top padding.
 */
fun View.fitStatusBar() {
    setPadding(paddingLeft, paddingTop + statusBarHeight(context), paddingRight, paddingBottom)
}

/** Plain form of [View.fitStatusBar]. */
@JvmName("fitStatusBarOf")
fun fitStatusBar(view: View) {
    view.fitStatusBar()
}

/**
 * The ViewBinding class among the type arguments of [owner]'s generic superclasses (e.g. VB of
 * Cheerful_BaseVmActivity<VM, VB>), looked up by type rather than by position.
 */
@Suppress("UNCHECKED_CAST")
private fun bindingClassOf(owner: Any): Class<out ViewBinding> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
            if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                return arg as Class<out ViewBinding>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${owner.javaClass.name}")
}

/**
 * Inflates the ViewBinding that [owner] declares as a type argument, for an activity's content.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
    bindingClassOf(owner).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

/**
 * Inflates the ViewBinding that [owner] declares as a type argument, into [container].
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(
    owner: Any,
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
): VB = bindingClassOf(owner)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, container, attachToParent) as VB

/** Form of [inflateWithGeneric] with this object as the owner. */
@JvmName("inflateWithGenericOfThis")
fun <VB : ViewBinding> Any.inflateWithGeneric(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
): VB = inflateWithGeneric(this, inflater, container, attachToParent)

/**
 * Inflates the ViewBinding that a dialog (or any owner with a context) declares as a type
 * argument, with the owner's own context.
 */
fun <VB : ViewBinding> inflateBinding(owner: android.app.Dialog): VB =
    inflateWithGeneric(owner, LayoutInflater.from(owner.context))

/** Keys for results registered outside onCreate. */
private val resultKeys = AtomicInteger()

/**
 * Registers [contract] on this activity at any time (not only during onCreate); the registration
 * is dropped after the first result, which goes to [callback]. Launch the returned launcher.
 */
fun <I, O> ComponentActivity.register(
    contract: ActivityResultContract<I, O>,
    callback: (O) -> Unit
): ActivityResultLauncher<I> {
    var launcher: ActivityResultLauncher<I>? = null
    launcher = activityResultRegistry.register("cheerful_result_${resultKeys.incrementAndGet()}", contract) {
        launcher?.unregister()
        callback(it)
    }
    return launcher
}

/**
 * Runs [block] each time [owner] is resumed, and stops it when it is paused.
 */
fun repeatOnResume(owner: LifecycleOwner, block: suspend () -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { block() }
    }
}

/**
 * Starts the app again from its launcher screen in a fresh task and closes [activity].
 */
fun restartApp(activity: Activity?) {
    val context = activity ?: Cheerful_BaseApp.getAppContext() ?: return
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
    activity?.finish()
}

/**
 * The Google advertising id, or "" when there is none (no Play services, limit-ad-tracking, or no
 * answer within 3 s). Blocks: call it off the main thread.
 */
fun Context.getGoogleAdId(): String {
    var adId: String? = null
    val latch = CountDownLatch(1)
    Adjust.getGoogleAdId(applicationContext ?: this) {
        adId = it
        latch.countDown()
    }
    latch.await(3, TimeUnit.SECONDS)
    return adId.orEmpty()
}

/**
 * The device's own IPv4 address on its active network, or "" when it has none.
 */
fun getLocalIPAddress(): String {
    return runCatching {
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    }.getOrNull().orEmpty()
}
