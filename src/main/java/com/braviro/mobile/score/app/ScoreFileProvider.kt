package com.braviro.mobile.score.app

import androidx.core.content.FileProvider

/**
 * 自定义的 文件提供者
 */
class ScoreFileProvider : FileProvider()
