package com.valravia.cheerful_floatscreen

import com.valravia.base.getIntValue
import com.valravia.pritarix.model.Cheerful_ComFloatBean
import java.util.LinkedList

/**
 * The app-wide float banners (socket 2410): banners are queued and shown one after the other on
 * the top activity, each by Cheerful_ComFloatData.showScreen, which calls back when it is done.
 */
object CheerAppFloatScreen {

    private val floatQueue = LinkedList<Cheerful_ComFloatData>()

    private var isShowing = false

    /**
     * Queues [bean]; it shows at once when no banner is on screen.
     */
    @Synchronized
    fun addComFloat2Queue(bean: Cheerful_ComFloatBean) {
        floatQueue.add(Cheerful_ComFloatData(bean))
        if (!isShowing) {
            showNext()
        }
    }

    @Synchronized
    private fun showNext() {
        val next = floatQueue.poll()
        isShowing = next != null
        next?.showScreen { showNext() }
    }

    /**
     * Whether the banner offers a "go" to its room: it names a room.
     */
    fun checkFloatGo(bean: Cheerful_ComFloatBean): Boolean {
        return bean.roomId.getIntValue() > 0
    }
}
