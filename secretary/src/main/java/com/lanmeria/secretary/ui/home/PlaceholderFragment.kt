/*
 * Shows a page from a URL argument. newInstance stores the URL in the fragment arguments, so it
 * survives recreation. onViewCreated reads it back and loads it into the layout's WebView with
 * JavaScript and DOM storage enabled.
 */
package com.lanmeria.secretary.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.lanmeria.secretary.R

/**
 * 底部导航“上传”页：在网页中显示 [newInstance] 传入的H5地址；没有地址时为空白页
 */
class PlaceholderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_placeholder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(ARG_URL)
        // A null or empty URL leaves the WebView unconfigured and unloaded.
        if (url.isNullOrEmpty()) return
        view.findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // With a client set, links the page follows load inside this WebView instead of going
            // to another app.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
    }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String) = PlaceholderFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
