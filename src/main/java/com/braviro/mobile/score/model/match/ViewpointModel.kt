package com.braviro.mobile.score.model.match

/**
 * A viewpoint (an expert's tip) as the lists and the detail screen show it: the callers' name for
 * [VCaiViewpointModel].
 */
typealias ViewpointModel = VCaiViewpointModel
