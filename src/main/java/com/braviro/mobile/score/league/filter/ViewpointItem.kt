/*
 * Wraps one ViewpointModel as a list item, handing it out through LiveData. A follow click
 * navigates to the author's profile through the given Navigator.
 */
package com.braviro.mobile.score.league.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.main.vcai.FollowUserRepository
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.match.ViewpointModel

open class ViewpointItem(private val model: ViewpointModel, private val route: Navigator) : FollowUserRepository {

    override fun getBaseInfoPlaceholder(): LiveData<ViewpointModel> {
        // A new LiveData is built on each call, already holding the model and never updated
        // afterwards.
        return MutableLiveData<ViewpointModel>().apply {
            value = model
        }
    }

    override fun onFollowClick() {
        // Passes the author's user ID and SourceTypeTwo's value as the source type.
        route.navigate(Route.UserProfileParams(model.baseUserInfo.id, sourceType = SourceType.SourceTypeTwo.value))
    }

}
