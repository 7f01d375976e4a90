/*
 * newInstance packs the share text, links and channel list into the fragment arguments, and
 * onAttach takes the host as the listener. onCreateView turns the channel list into one row of
 * buttons above a cancel button, and onStart pins the dialog to the bottom of the screen at full
 * width. A channel tap goes to share, which either copies the link itself or hands the arguments
 * to an SdkShare built for that channel and starts it with shareUrl. afterShare then receives the
 * request code given to newInstance and the tapped channel string.
 */
package com.lanmeria.capp.util.sdkshare;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.SystemUtil;
import com.lanmeria.common.util.ToastUtils;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The share panel: one button per channel ("wxfriend", "wxzone", "weibo", "copy"). WeChat and Weibo
 * get a web page through their SDKs, "copy" puts the link on the clipboard; each then reports
 * afterShare to the host. The host activity must implement OnFragmentInteractionListener.
 */
public class ShareFragment extends DialogFragment {
    /**
     * Passed both to createWXAPI and registerApp in SdkShare.share, so the two calls always use
     * the same id.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Argument keys written by newInstance and read back in onCreateView and share; a renamed key
     * must change in both places.
     */
    private static final String REQUEST_CODE = "requestCode";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private static final String IMG_URL = "imgUrl";
    private static final String URL = "url";
    private static final String CHANNELS = "channels";

    /**
     * Null until onAttach runs; share and SdkShare report through it.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The last four parameters take a mini-program share; no caller passes one (null, null, null,
     * 0), so they are not used.
     */
    public static ShareFragment newInstance(int requestCode, String title, String content, String imgUrl, String url,
                                            String[] channels, String miniProgramId, String miniProgramPath,
                                            String miniProgramImgUrl, int miniProgramType) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putInt(REQUEST_CODE, requestCode);
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        args.putString(IMG_URL, imgUrl);
        args.putString(URL, url);
        // channels must not be null, because onCreateView iterates the array directly.
        args.putStringArray(CHANNELS, channels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here with a ClassCastException, at
        // attach time rather than on the first share.
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        LinearLayout row = new LinearLayout(getContext());
        // Buttons follow the array order. An unknown channel string falls to the default branch of
        // both channelName and share, so it shows as the copy button and copies the link.
        for (final String channel : getArguments().getStringArray(CHANNELS)) {
            TextView button = button(channelName(channel));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap starts the share and then closes the panel, whatever the share's
                    // outcome.
                    share(channel);
                    dismiss();
                }
            });
            // Width 0 with weight 1 gives every channel button an equal part of the row; for
            // example, four channels each take a quarter of the width.
            row.addView(button, new LinearLayout.LayoutParams(0, SizeUtil.dp2px(64), 1));
        }
        panel.addView(row);
        TextView cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the panel; no afterShare is reported.
                dismiss();
            }
        });
        panel.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dp2px(48)));
        return panel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so its window can be placed here: bottom gravity and full
        // width, with the height wrapping the panel.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(0xFF333333);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private static String channelName(String channel) {
        switch (channel) {
            case "wxfriend":
                return "微信好友";
            case "wxzone":
                return "朋友圈";
            case "weibo":
                return "微博";
            default:
                return "复制链接";
        }
    }

    /**
     * The request code travels with the call so the host can tell which share panel reported back.
     */
    private void share(String channel) {
        Bundle args = getArguments();
        int requestCode = args.getInt(REQUEST_CODE);
        FragmentActivity activity = getActivity();
        switch (channel) {
            case "wxfriend":
            case "wxzone":
            case "weibo":
                SdkShare share = new SdkShare(activity, args.getString(IMG_URL), args.getString(TITLE),
                        args.getString(CONTENT), args.getString(URL), mListener, requestCode, channel);
                // Only wxzone maps to TYPE_TIME_LINE; wxfriend and weibo both get TYPE_CONTACT,
                // and SdkShare reads the type only on the WeChat path.
                share.setType("wxzone".equals(channel) ? Share.TYPE_TIME_LINE : Share.TYPE_CONTACT);
                share.shareUrl();
                break;
            default:
                SystemUtil.copyToClipBoard(activity, args.getString(URL));
                ToastUtils.showShortToast("链接已复制");
                // The copy path reports afterShare at once, since no other app is involved.
                mListener.afterShare(requestCode, channel);
                break;
        }
    }

    /**
     * Sends a web page with the loaded thumbnail to a WeChat chat, the moments or Weibo.
     */
    private static class SdkShare extends Share {
        private final OnFragmentInteractionListener mListener;
        private final int mRequestCode;
        private final String mChannel;

        SdkShare(Context context, String imgUrl, String title, String content, String url,
                OnFragmentInteractionListener listener, int requestCode, String channel) {
            super(context, imgUrl, title, content, url);
            mListener = listener;
            mRequestCode = requestCode;
            mChannel = channel;
        }

        @Override
        protected void share() {
            // Weibo reports afterShare as soon as shareMessage returns, without any result from
            // Weibo.
            if ("weibo".equals(mChannel)) {
                WebpageObject webpage = new WebpageObject();
                webpage.title = getTitle();
                webpage.description = getContent();
                webpage.actionUrl = mUrl;
                if (getBitmap() != null) {
                    webpage.setThumbImage(getBitmap());
                }
                WeiboMultiMessage message = new WeiboMultiMessage();
                message.mediaObject = webpage;
                // The context is the activity passed in from share, so this cast holds.
                WbShareHandler handler = new WbShareHandler((Activity) getContext());
                handler.registerApp();
                handler.shareMessage(message, false);
                mListener.afterShare(mRequestCode, mChannel);
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WX_APP_ID, true);
            // Without WeChat the user sees a toast and afterShare is not called.
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShortToast("未安装微信应用或调用微信平台失败");
                return;
            }
            api.registerApp(WX_APP_ID);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = mUrl;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = getTitle();
            message.description = getContent();
            if (getBitmap() != null) {
                message.setThumbImage(getBitmap());
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp makes each request's transaction string distinct.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            // wxzone's TYPE_TIME_LINE sends to the moments scene; any other type sends to a chat.
            req.scene = getType() == TYPE_TIME_LINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            // afterShare is reported only when sendReq returns true.
            if (api.sendReq(req)) {
                mListener.afterShare(mRequestCode, mChannel);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        /**
         * One host can tell several share panels apart by the request code each one was created
         * with.
         */
        void afterShare(int requestCode, String channel);
    }
}
