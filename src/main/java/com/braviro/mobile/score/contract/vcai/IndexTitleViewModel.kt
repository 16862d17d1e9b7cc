package com.braviro.mobile.score.contract.vcai

/** The VCai index title bar's actions (VCaiTitleHolder): my page, the match picker, help. */
interface IndexTitleViewModel {
    fun onMineClick()
    fun onSelectClick()
    fun onHelpClick()
}
