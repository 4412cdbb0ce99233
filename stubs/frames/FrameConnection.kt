// Stand-in: OkHttp's Http2Connection, with the ping writer and the failure hook ProviderLambda
// uses.
package frames

import java.io.IOException

/**
 * fail only records the exception in this stub.
 */
class FrameConnection(val writer: Writer) {
    var failure: IOException? = null

    fun fail(e: IOException) {
        failure = e
    }

    fun interface Writer {
        @Throws(IOException::class)
        fun send(payload1: Int, payload2: Int, ack: Boolean)
    }
}
