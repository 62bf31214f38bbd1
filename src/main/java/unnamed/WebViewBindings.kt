/*
 * Each non-null call loads the address again, even when that address is already showing.
 */
@file:JvmName("WebViewBindings")
package unnamed

import android.webkit.WebView

/**
 * Loads the policy page at the address given; nothing is loaded until the address is there.
 */
fun loadContent(webView: WebView, content: String?) {
    if (content != null) {
        webView.loadUrl(content)
    }
}
