package listener

import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Taps on the registered child views of a BaseQuickAdapter item.
 */
interface ItemChildClickListener : OnItemChildClickListener
