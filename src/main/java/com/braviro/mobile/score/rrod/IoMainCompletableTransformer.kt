package com.braviro.mobile.score.rrod

import dpgro.gpe.gggd_2
import rpd.stdgge.dtepp
import rpd.stdgge.gee

internal class IoMainCompletableTransformer<T> : dtepp<T, T> {
    override fun stdgge(upstream: gee<T>): gggd_2<T> {
        // e9 gets gggd_2.gdspgstge(); u6 gets stdgge_2.gpe().
        return upstream.e9(rpd.stdgge.gptde.gggd_2.gdspgstge()).u6(rpd.stdgge.dspds.gdspgstge.stdgge_2.gpe())
    }
}
