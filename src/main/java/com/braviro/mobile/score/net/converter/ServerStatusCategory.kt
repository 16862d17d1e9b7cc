package com.braviro.mobile.score.net.converter

import app.net.et.status.StatusCategory2
import com.braviro.mobile.score.epro.converter.ProtoStatusDefinition

/**
 * 网络状态码定义--服务端 proto 信封（ResponseProto，0 为成功）
 */
object ServerStatusCategory : ProtoStatusDefinition(StatusCategory2(name = "Server状态定义", base = 0))
