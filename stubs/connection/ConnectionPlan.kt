// Stand-in for an OkHttp internal whose delegate resolves a route or handshake on first use.
package connection

class ConnectionPlan(val delegate: Delegate) {
    fun interface Delegate {
        fun resolve(): Any
    }
}
