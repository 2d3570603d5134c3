/*
 * Lets a user join or leave the seat-request queue of a live room and loads pages of that queue
 * into seatListPageLiveData. Set roomId and seatNo before calling applySeat or exitApply. On
 * success, both reset currentPage to 1 and reload the list; on failure they show the server
 * message instead.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_ApplySeatListViewModel : Cheerful_BaseViewModel() {

    /**
     * 当前排队麦序
     */
    var seatNo: Int = 0

    var roomId: Int = 0

    /**
     * One-based page index sent with the queue query; only applySeat and exitApply change it here,
     * resetting it to 1.
     */
    var currentPage = 1

    val seatListPageLiveData = MutableLiveData<Cheerful_ApplySeatUsersPage>()

    fun applySeat() {
        launch({

            val applyResult = Cheerful_HttpClient.retrofit
                .create(Cheerful_LiveApi::class.java)
                .applyForSeat(seatNo = seatNo, roomId = roomId)

            if (!applyResult.success) {
                toastCenter(applyResult.message)
            } else {
                // 申请成功
                currentPage = 1
                requestApplyList()
            }

        }, isShowLoading = true)
    }


    fun exitApply() {
        launch({
            val exitResult = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .exitApplyForSeat(seatNo, roomId)
            when {
                exitResult.isSuccess() -> {
                    currentPage = 1
                    requestApplyList()
                }
                else -> {
                    toastCenter(exitResult.message)
                }
            }
        }, isShowLoading = true)
    }

    /**
     * 请求排队列表
     */
    fun requestApplyList() {
        launch({

            val queueResult = Cheerful_HttpClient.retrofit
                .create(Cheerful_LiveApi::class.java)
                .queryApplySeatQueue(roomId, currentPage = currentPage)
            // Throwing skips the assignment below, so the LiveData keeps its previous page.
            if (queueResult.isFail()) {
                throw Cheerful_ApiException(queueResult)
            }
            // Replaces the value with this page alone; nothing here merges it with earlier pages.
            seatListPageLiveData.value = queueResult.data.requireNotNull()

        }, isShowLoading = currentPage == 1)
    }


}
