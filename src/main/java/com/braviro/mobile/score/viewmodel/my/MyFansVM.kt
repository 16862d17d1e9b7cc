package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.UserListContract as FansListViewModel

abstract class MyFansVM(application: Application) : AndroidViewModel(application), FansListViewModel {
    override fun onCleared() {
        // Runs the list's dispose() once, when the ViewModel owner is finally destroyed.
        super.onCleared()
        dispose()
    }
}
