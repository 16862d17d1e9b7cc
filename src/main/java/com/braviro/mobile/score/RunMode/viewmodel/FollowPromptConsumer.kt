/*
 * Handles the Prompt returned by a follow request: it shows the prompt, flips the author's follow
 * flag, posts a new follow tag and broadcasts the new state.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.mobile.score.model.base.follow.FollowType
import com.braviro.mobile.score.model.event.follow.FollowEvent
import com.braviro.mobile.score.model.qiuyou.SpreadArticleInfo
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class FollowPromptConsumer(private val spreadInfo: SpreadArticleInfo, private val presenter: ArticleDetailPresenter) : Consumer<Prompt> {

    override fun accept(prompt: Prompt) {

        presenter.showPrompt(prompt)
        // The flip comes before the tag provider runs and before the event is built, so the
        // FollowEvent carries the flipped value.
        spreadInfo.isFollow = !spreadInfo.isFollow

        // postValue may be called off the main thread, and LiveData hands the tag to observers
        // later on the main thread.
        presenter.tagLiveData.postValue(presenter.followTagProvider.invoke())

        // Tell other screens the follow state of this author changed
        EventBus.getDefault().post(FollowEvent(spreadInfo.author.userId, spreadInfo.isFollow, FollowType.defaultType()))
    }
}
