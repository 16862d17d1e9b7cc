/*
 * Concrete follow model whose RankListView calls, including dispose(), Kotlin delegation forwards
 * to the delegate.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.RankListContract as RankListView

class VCaiFollowVMImpl(application: Application, delegate: RankListView) : VCaiFollowVM(application), RankListView by delegate {
}
