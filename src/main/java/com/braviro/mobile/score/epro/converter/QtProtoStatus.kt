package com.braviro.mobile.score.epro.converter

import app.net.et.status.StatusCategory2

/**
 * QtProto 类型 [StatusCategory2]
 */
object QtProtoStatus : ProtoStatusDefinition(
    StatusCategory2("QtProto状态定义", 0)
)
