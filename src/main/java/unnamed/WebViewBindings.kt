@file:JvmName("WebViewBindings")
package unnamed

import android.webkit.WebView

/**
 * Shows a policy page's HTML; nothing is loaded until the content is there.
 */
fun loadContent(webView: WebView, content: String?) {
    if (content != null) {
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}
