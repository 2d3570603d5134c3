/*
 * Loads the user's album list and sends profile and album edits to the server, each through a
 * freshly created Cheerful_UserApi service. Every response is checked first: a failed one throws
 * Cheerful_ApiException inside the coroutine started by the base class's launch. Fetched albums
 * are pushed into a state flow that the screen reads. A successful profile update is then copied
 * into Cheerful_UserManager, so other screens see the new values.
 */
package com.valravia.cheerful_profile

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class Cheerful_EditProfileViewModel : Cheerful_BaseComposeViewModel() {
    private val userDetailFlowCheerful = MutableStateFlow<Cheerful_User.UserInfo?>(null)

    private val albumListFlowCheerful: MutableStateFlow<List<Album>> = MutableStateFlow(emptyList())
    private fun requestUserAlbumsCheerful() {
        launch {
            Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .getAlbumList()
                .also {
                    // The failure check runs before the next block, so a failed response never
                    // touches the album flow.
                    if (it.isFail) throw Cheerful_ApiException(it)
                }
                .also {
                    // If data is null, the flow keeps its previous list, which starts out empty.
                    it.data?.run {
                        albumListFlowCheerful.value = this
                    }
                }
        }
    }


    /**
     * Sends additions as a JSON array string and deletions as one comma-separated string.
     */
    private suspend fun updateAlbumCheerful(
        addedAlbum: List<String> = emptyList(),
        deletedAlbums: List<String> = emptyList()
    ) {
        // Each added album becomes {sort, address, name} where name is the last path segment
        val addedAlbum =
            addedAlbum.mapIndexed { index, s ->
                JSONObject().apply {
                    // The sort value is the list position. For example, ["a/b/c.jpg", "d.png"]
                    // gives sort 0 with name "c.jpg", then sort 1 with name "d.png", because a
                    // path with no "/" keeps its whole string as the name.
                    put("sort", index)
                    put("address", s)
                    put("name", s.substringAfterLast("/"))
                }
            }.run {
                JSONArray().apply {
                    addAll(this@run)
                }
            }.toJSONString()
        // For example, ["x", "y"] becomes "x,y", and an empty list becomes "".
        val deletedAlbums = deletedAlbums.joinToString(",") {
            it
        }
        Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .updateAlbums(addedAlbum, deletedAlbums)
            .also {
                if (it.isFail) throw Cheerful_ApiException(it)
            }
            .also {
                it.message
            }


    }


    fun updateUserCheerful(userInfo: Cheerful_User.UserInfo) {

        launch(showLoading = true) {
            Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).run {
                updateUser(
                    nickname = userInfo.nickname,
                    birthday = userInfo.birthday,
                    profile = userInfo.profile,
                    lang = userInfo.lang,
                    countryCode = userInfo.countryCode,
                    multiLang = userInfo.multiLang,
                    whatsApp = userInfo.whatsApp
                ).also {
                    if (it.isFail) throw Cheerful_ApiException(it)
                }
            }
                .also {
                    // The caller's userInfo object is stored locally only after the server accepts
                    // it, because a failed response has already thrown.
                    if (it.isSuccess) {
                        Cheerful_UserManager.setUserInfo(userInfo)
                    }
                }


        }

    }

    /**
     * Returns the mutable flow itself, not a read-only view, so callers can also write to it.
     */
    fun getAlbumListFlowCheerful(): MutableStateFlow<List<Album>> {
        return albumListFlowCheerful;
    }

    fun getUserDetailFlowCheerful(): MutableStateFlow<Cheerful_User.UserInfo?> {
        return userDetailFlowCheerful;
    }

}
