/*
 * Forwards settings from static companion entry points to FileUtils and LogUtil; setup sets the
 * app folder name first and then both log flags, while the other two methods change one log flag
 * each.
 */
package gggd.rpd.topped.stdgge.util

import gggd.rpd.topped.stdgge.util.LogUtil as Logger

/**
 * 提供给外部框架或者调用方的设置类
 * */
class LibSettings {

    companion object {
        /**
         * 配置应用初始化设置
         * */
        fun setup(showLog: Boolean, saveLog: Boolean, appFolderName: String) {
            FileUtils.setAppFolderName(appFolderName)
            Logger.configure(showLog, saveLog)
        }

        /**
         *  设置是否显示日志
         * */
        fun setShowLog(showLog: Boolean) {
            Logger.setShowLog(showLog)
        }

        /**
         * 设置是否保存日志到文件
         * */
        fun setSaveLog(saveLog: Boolean) {
            Logger.setSaveLog(saveLog)
        }
    }
}
