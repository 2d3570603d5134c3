/*
 * Generic bottom-sheet dialog fragment that inflates a VB binding, opens fully expanded in a
 * transparent theme and sets its sheet height from dialogHeight. onCreateView fills vbCheerful,
 * which onStart later uses to reach the sheet container, so the view must exist first; init runs
 * from onViewCreated.
 */
package com.live.cheerful_framework.base.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.inflateWithGeneric
import com.valravia.base.llloge
import com.valravia.base.lllog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.cheerful_framework.R

open class BaseBottomSheetDialogFragment<VB: ViewBinding>: BottomSheetDialogFragment() {

    /**
     * Applied to BottomSheetBehavior.isDraggable in onStart; a subclass overrides it with false to
     * block dragging.
     */
    open val isDraggable: Boolean = true

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var vbCheerful: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lllog(javaClass.simpleName, "页面")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vbCheerful = inflateWithGeneric(inflater, container, false)

        return vbCheerful.root
    }

    override fun onStart() {
        super.onStart()
        // The binding root is placed inside the sheet container, so its parent is the view the
        // behavior is attached to; the cast throws if the root has no parent.
        val parent = vbCheerful.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed and isHideable both true, a swipe down hides the sheet instead of
        // stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
        behavior.isDraggable = isDraggable

        val height = dialogHeight
        // A negative dialogHeight keeps the sheet's existing height.
        if (height >= 0) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)

            val layoutParams = bottomSheet?.layoutParams
            val dm = DisplayMetrics()
            val activity = context as Activity
            activity.windowManager.defaultDisplay.getMetrics(dm)
            // If design_bottom_sheet is not found, the safe calls make this step do nothing.
            layoutParams?.height = height
            bottomSheet?.layoutParams = layoutParams
        }
    }

    open val dialogHeight: Int
        get() {
            val height: Int = ScreenUtils.getScreenHeight()
            // Two thirds of ScreenUtils.getScreenHeight(), e.g. 1800 gives 1200; integer division truncates.
            return height * 2 / 3
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init(savedInstanceState)
    }

    open fun init(savedInstanceState: Bundle?) {

    }

    fun show(activity: FragmentActivity) {
        try {
            // The class simple name is the fragment tag; any exception from show is caught and
            // passed to llloge instead of propagating.
            this.show(activity.supportFragmentManager, javaClass.simpleName)
        } catch (e: Exception) {
            e.llloge()
        }
    }
}
