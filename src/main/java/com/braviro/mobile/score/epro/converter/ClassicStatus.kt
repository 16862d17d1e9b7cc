package com.braviro.mobile.score.epro.converter

import app.net.et.status.StatusCategory2

/**
 * 经典类型 [StatusCategory2]
 */
object ClassicStatus : StatusDefinition(
    StatusCategory2("经典状态定义", 100)
)
