/*
 * Holds group id, name and avatar strings as LiveData, stores null inputs as empty strings, and
 * derives a visibility flag and a display label from them. The setters assign value directly, so
 * they must run on the main thread. Only the avatar and group id setters recompute the flag.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class QyQRCodeViewModel(context: Application) : AndroidViewModel(context) {

    private val groupIdData = MutableLiveData<String>().apply { value = "" }
    private val nameData = MutableLiveData<String>().apply { value = "" }
    private val avatarData = MutableLiveData<String>().apply { value = "" }
    private val visibleData = MutableLiveData<Boolean>().apply { value = false }

    fun setAvatar(avatar: String?) {
        avatarData.value = avatar ?: ""
        refreshVisible()
    }

    val avatar: LiveData<String> = avatarData

    fun setName(name: String?) {
        // The name does not affect visibility, so no refresh follows here.
        nameData.value = name ?: ""
    }

    val name: LiveData<String> = nameData

    fun setGroupId(groupId: String?) {
        groupIdData.value = groupId ?: ""
        refreshVisible()
    }

    val groupId: LiveData<String> = groupIdData

    fun groupIdValue(): String {
        return groupIdData.value ?: ""
    }

    fun nameValue(): String {
        return nameData.value ?: ""
    }

    fun displayText(): String {
        // Both parts are required: name "Lions" with id "42" yields "Lions(42)", while an empty id
        // or name yields an empty string.
        return if (groupIdValue().isNotEmpty() && nameValue().isNotEmpty()) {
            "${nameValue()}(${groupIdValue()})"
        } else {
            ""
        }
    }

    // The flag is true exactly while both avatar and group id are non-empty.
    private fun refreshVisible() {
        visibleData.value = !avatarData.value.isNullOrEmpty() && !groupIdData.value.isNullOrEmpty()
    }

    val visible: LiveData<Boolean> = visibleData

}
