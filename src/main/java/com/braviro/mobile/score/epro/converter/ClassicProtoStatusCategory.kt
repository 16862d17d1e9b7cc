package com.braviro.mobile.score.epro.converter

import app.net.et.status.StatusCategory2

/**
 * 网络状态码定义--classic_proto
 */
object ClassicProtoStatusCategory: ProtoConverterFactory(StatusCategory2(name = "ClassicProto状态定义", base = 100))
