package com.braviro.mobile.score.presenter.viewpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.main.vcai.FollowUserRepository
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.rrod.Route

/**
 * One of the author's other viewpoints under the detail: its avatar and name open the author's
 * page.
 */
internal class DetailItemPresenter(private val model: ViewpointModel, private val route: Navigator) : FollowUserRepository {

    override fun onFollowClick() {
        route.navigate(Route.UserProfileParams(model.baseUserInfo.id, sourceType = SourceType.SourceTypeTwo.value))
    }

    override fun getBaseInfoPlaceholder(): LiveData<ViewpointModel> = MutableLiveData(model)
}
