package com.braviro.mobile.score.rrod

import rpd.stdgge.epordrop
import rpd.stdgge.gp
import rpd.stdgge.gtsdgss

internal class IoMainSingleTransformer<T> : epordrop<T, T> {
    override fun stdgge(upstream: gtsdgss<T>): gp<T> {
        // V gets gggd_2.gdspgstge(); edoeerrpd gets stdgge_2.gpe().
        return upstream.V(rpd.stdgge.gptde.gggd_2.gdspgstge()).edoeerrpd(rpd.stdgge.dspds.gdspgstge.stdgge_2.gpe())
    }
}
