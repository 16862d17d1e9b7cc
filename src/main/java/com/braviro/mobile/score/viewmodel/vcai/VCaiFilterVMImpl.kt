/*
 * Concrete filter model whose SpreadDetailView calls, including dispose(), Kotlin delegation
 * forwards to the delegate.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.SpreadDetailView

class VCaiFilterVMImpl(application: Application, delegate: SpreadDetailView) : VCaiFilterVM(application), SpreadDetailView by delegate {
}
