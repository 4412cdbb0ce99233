// Stand-in for an unidentified holder of a page's JavaScript interface (a lazy value), read by
// ProviderLambda's kind 6.
package web

class WebPage(private val jsInterface: Any) {
    fun getJsInterface(): Any = jsInterface
}
