package listener

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Load-more requests of a BaseQuickAdapter's load-more module.
 */
interface LoadMoreListener : OnLoadMoreListener
