package com.braviro.mobile.score.rrod

import rpd.stdgge.egggg
import rpd.stdgge.egstgtg
import rpd.stdgge.gge

internal class IoMainMaybeTransformer<T> : egggg<T, T> {
    override fun stdgge(upstream: egstgtg<T>): gge<T> {
        // geeetsee gets gggd_2.gdspgstge(); tosgdgrod gets stdgge_2.gpe().
        return upstream.geeetsee(rpd.stdgge.gptde.gggd_2.gdspgstge()).tosgdgrod(rpd.stdgge.dspds.gdspgstge.stdgge_2.gpe())
    }
}
