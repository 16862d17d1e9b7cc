package com.braviro.mobile.score.rrod

import rpd.stdgge.dgtptpse
import rpd.stdgge.gg
import rpd.stdgge.go

internal class IoMainFlowableTransformer<T> : go<T, T> {
    override fun stdgge(upstream: gg<T>): dgtptpse<T> {
        // tspdgo runs first, then rg; both receive gggd_2.gdspgstge().
        return upstream.tspdgo(rpd.stdgge.gptde.gggd_2.gdspgstge()).rg(rpd.stdgge.gptde.gggd_2.gdspgstge())
    }
}
