/*
 * Loads the goods of one category, optionally filtered by level, and publishes them through
 * goodListLiveData. refreshCheerful only reruns the request. Each request reads selectType and
 * currentLevel when its coroutine starts, turns the level letter into a numeric query value, calls
 * the goods API and stamps the category onto every item. Any failure publishes an empty list with
 * no toast.
 */
package com.valravia.cheerful_store

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

//请求某个分类的商品，按等级筛选
class Cheerful_StoreEntryViewModel : Cheerful_BaseViewModel() {
    //当前界面选择的类型
    var selectType: Int = 0

    //当前筛选的等级
    var currentLevel: String = ""
    val goodListLiveData = MutableLiveData<List<Goods>>()
    fun refreshCheerful() {
        requestStoreItemsCheerful()
    }

    fun requestStoreItemsCheerful() {
        launch({
            // Copied into locals so the query and the category stamped on items use the same
            // values even if the fields change mid-request.
            val category = selectType
            val currentGoldType = currentLevel

            //等级转换为查询参数，未知等级不传
            val goldType: Int? = when (currentGoldType) {
                "A" -> 40
                "B" -> 50
                "S" -> 30
                "SS" -> 20
                "SSS" -> 10
                else -> null
            }
            val queryGoods = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                .queryGoods(category, goldType)

            // Throwing here sends API failures to the error branch, so observers get an empty
            // list.
            if (queryGoods.isFail()) {
                throw Cheerful_ApiException(queryGoods)
            }
            val data = queryGoods.data.requireNotNull()
            // For example, with selectType 3 every returned item gets category 3, whatever the
            // server sent.
            data.forEach {
                it.category = category
            }
            goodListLiveData.value = data
        }, error = {
            goodListLiveData.value = emptyList()
        }, isShowErrorToast = false)
    }

}
