/*
 * Robolectric tests of the web page screen and its JavaScript bridge. The first test opens an
 * article from the home feed and calls the bridge as the page would: it reads the token, shares
 * the link, uploads a camera photo, loses the token once another site loads, and goes back. Each
 * call's effect is checked through the shadow WebView's last loaded URL, the clipboard, the test
 * server and the activity's finishing state. The second test shows that a shop link hands off to
 * the browser.
 */
package com.lanmeria.capp.ui.h5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.delivery.CameraActivity;
import com.lanmeria.capp.ui.main.HomeFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.main.MainSupport;
import com.lanmeria.common.util.TokenUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H5Test extends MainSupport {

    /** C85: an article opens in the web page screen; its bridge gives the token, shares the link and uploads a photo. */
    @Test
    public void pageAndBridge() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        RecyclerView feed = main.findFragment(HomeFragment.class).getView().findViewById(R.id.home_page_list);
        // The article is served by the local test server, so its address carries that server's
        // port.
        String article = "http://127.0.0.1:" + server.port() + "/html/article/1";
        waitShown(feed, "如何摘戴矫治器");
        // Scrolls the feed so the article's row is laid out and can be found by its title.
        feed.scrollToPosition(4);
        tap(row(feed, "隐形矫治需要多久"));
        H5Activity h5 = launch(waitForStart(main, H5Activity.class));
        LanmeriaWebView web = h5.findViewById(R.id.webView);
        assertEquals(article, shadowOf(web).getLastLoadedUrl());
        H5Activity.WebAppInterface bridge = (H5Activity.WebAppInterface) shadowOf(web).getJavascriptInterface("LanmeriaWebview");
        // The bridge is the object registered under the name the page uses, and it hands the
        // current login token back as JSON.
        assertEquals("{\"accountToken\":\"" + TokenUtils.getToken() + "\"}", bridge.getAppInfo());

        bridge.share("隐形矫治需要多久", "一到两年", article, "cover.png");
        DialogFragment share = waitFor(() -> (DialogFragment) h5.getSupportFragmentManager().findFragmentByTag("shareFragment"));
        tap(child((ViewGroup) ((ViewGroup) share.getView()).getChildAt(0), "复制链接"));
        ClipboardManager clipboard = (ClipboardManager) h5.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(article, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link reports back to the page through the share callback with the argument
        // '0'.
        assertEquals("javascript:window.LanmeriaShareCallback('0')", shadowOf(web).getLastLoadedUrl());

        bridge.selfDefineCameraTakePicture(1);
        DialogFragment pick = waitFor(() -> (DialogFragment) h5.getSupportFragmentManager().findFragmentByTag("sd"));
        // The first entry of the picker's list leads to the in-app camera.
        tap(waitFor(() -> ((AlertDialog) pick.getDialog()).getListView().getChildAt(0)));
        Intent camera = waitForStart(h5, CameraActivity.class);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // Returns the temporary file to the web screen as if the camera had taken it, which starts
        // the upload.
        shadowOf(h5).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.FILE_PATH, photo.getPath()));
        String key = waitFor(() -> {
            String url = shadowOf(web).getLastLoadedUrl();
            // The callback URL carries the upload key: the prefix up to the opening quote is 11 +
            // 7 + 22 + 2 = 42 characters, and the closing "')" takes the last 2.
            return url.startsWith("javascript:window.LanmeriaCameraCallback('") ? url.substring(42, url.length() - 2) : null;
        });
        // Fetching the key from the test server gives back the same three bytes, which shows the
        // upload reached it.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/upload/" + key).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }

        // a link that leads to another site: its page gets no token
        web.loadUrl("https://portal.example/#/static-page/app-mishu-android");
        // Once a page from another site is loaded, getToken gives an empty string and getAppInfo
        // gives JSON with an empty token.
        assertEquals("", bridge.getToken());
        assertEquals("{\"accountToken\":\"\"}", bridge.getAppInfo());

        // h5Back closes the web screen.
        bridge.h5Back();
        assertTrue(h5.isFinishing());
    }

    /** A shop page (".tmall.com") goes to the browser instead. */
    @Test
    public void shopPageOpensInBrowser() throws Exception {
        // The URL goes in through the OPT_URL extra, the same way a caller opens any page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra(H5Activity.OPT_URL, "https://shop.tmall.com/item");
        H5Activity h5 = launch(intent);

        // The screen starts a view intent for the same URL and then finishes, without loading the
        // page itself.
        Intent browser = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.tmall.com/item", browser.getDataString());
        assertTrue(h5.isFinishing());
    }
}
