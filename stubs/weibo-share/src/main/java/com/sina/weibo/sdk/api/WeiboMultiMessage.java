// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.WeiboMultiMessage: the message of a share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}
