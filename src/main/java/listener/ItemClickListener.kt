package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Item and item-child taps of a BaseQuickAdapter in one listener; child taps are ignored unless
 * overridden.
 */
interface ItemClickListener : OnItemClickListener, OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
}
