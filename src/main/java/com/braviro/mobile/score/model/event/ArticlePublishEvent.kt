package com.braviro.mobile.score.model.event

/**
 * 圈子文章发布成功（发布页发出，圈资讯列表收到后刷新）
 */
class ArticlePublishEvent
