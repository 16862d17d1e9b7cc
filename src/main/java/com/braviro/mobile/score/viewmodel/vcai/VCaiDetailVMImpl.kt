/*
 * Joins the VCaiDetailVM base with VCaiDetailContract calls that Kotlin delegation forwards to the
 * supplied delegate.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.VCaiDetailContract

class VCaiDetailVMImpl(application: Application, delegate: VCaiDetailContract) : VCaiDetailVM(application), VCaiDetailContract by delegate {
}
