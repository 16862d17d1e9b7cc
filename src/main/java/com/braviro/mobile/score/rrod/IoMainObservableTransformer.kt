package com.braviro.mobile.score.rrod

import rpd.stdgge.dgtptpse
import rpd.stdgge.gg
import rpd.stdgge.go

internal class IoMainObservableTransformer<T> : go<T, T> {
    override fun stdgge(upstream: gg<T>): dgtptpse<T> {
        // Unlike the flowable transformer, rg here receives stdgge_2.gpe().
        return upstream.tspdgo(rpd.stdgge.gptde.gggd_2.gdspgstge()).rg(rpd.stdgge.dspds.gdspgstge.stdgge_2.gpe())
    }
}
