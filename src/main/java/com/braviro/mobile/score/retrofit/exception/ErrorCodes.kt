/*
 * Integer result codes for the networking layer, kept in a companion object as compile-time
 * constants so they can be used in when branches. handleException uses three of them: CODE_999 as
 * the fallback, CODE_1022502 for connection failures and timeouts, and CODE_1022503 for HTTP error
 * statuses other than 400.
 */
package com.braviro.mobile.score.retrofit.exception

class ErrorCodes {
    companion object {
        /**
         * Zero marks success, and every other constant here is nonzero.
         */
        const val SUCCESS = 0

        const val CODE_99 = 99

        const val CODE_100 = 100

        const val CODE_101 = 101

        const val CODE_102 = 102

        const val CODE_103 = 103

        const val CODE_104 = 104

        const val CODE_105 = 105

        const val CODE_106 = 106

        const val CODE_107 = 107

        const val CODE_108 = 108

        const val CODE_109 = 109

        const val CODE_110 = 110

        const val CODE_111 = 111

        const val CODE_112 = 112

        const val CODE_113 = 113

        const val CODE_114 = 114

        const val CODE_115 = 115

        const val CODE_116 = 116

        const val CODE_117 = 117

        const val CODE_118 = 118

        const val CODE_119 = 119

        const val CODE_120 = 120

        const val CODE_121 = 121

        const val CODE_122 = 122

        const val CODE_123 = 123

        const val CODE_124 = 124

        const val CODE_125 = 125

        const val CODE_126 = 126

        const val CODE_127 = 127

        const val CODE_128 = 128

        const val CODE_129 = 129

        const val CODE_130 = 130

        const val CODE_132 = 132


        const val CODE_2020072301 = 2020072301
        const val CODE_2020072302 = 2020072302
        const val CODE_MINUS_1 = -1
        const val CODE_MINUS_2 = -2
        const val CODE_MINUS_3 = -3
        const val CODE_MINUS_4 = -4
        const val CODE_998 = 998
        /**
         * handleException falls back to this code when it has nothing more specific, including
         * noMessage calls, MessageException and protobuf parse failures.
         */
        const val CODE_999 = 999    //未知错误
        const val CODE_1022501 = 1022501
        /**
         * handleException sets this for ConnectException and SocketTimeoutException and pairs it
         * with the tipNetOverTime string.
         */
        const val CODE_1022502 = 1022502  //网络超时
        /**
         * handleException sets this for every HttpException status except 400 and pairs it with
         * the tipNetService string.
         */
        const val CODE_1022503 = 1022503  //服务异常

        // Standard HTTP status codes.
        const val BAD_REQUEST = 400

        /**
         * These values equal the java.net.HttpURLConnection constants, and handleException matches
         * on those constants rather than on these.
         */
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val INTERNAL_SERVER_ERROR = 500
        const val BAD_GATEWAY = 502
        const val SERVICE_UNAVAILABLE = 503 //服务器暂时无法访问
        const val GATEWAY_TIMEOUT = 504
        const val REQUEST_TIMEOUT = 408 //请求超时
    }
}
