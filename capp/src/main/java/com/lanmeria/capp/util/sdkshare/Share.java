/*
 * Holds the parts of one share (title, text, link URL, type and an image given either as a bitmap
 * or as a URL) and leaves the actual send to a subclass's share(). One constructor takes an image
 * URL, the other a ready bitmap. shareUrl() loads the URL through Glide at a square size set by
 * the large-image flag. It turns the result into mBitmap on a worker thread, then calls share() on
 * the UI thread.
 */
package com.lanmeria.capp.util.sdkshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.lanmeria.common.app.GlideApp;

import java.util.concurrent.ExecutionException;

/**
 * Subclasses perform the actual send in share(). The type is one of TYPE_TIME_LINE or
 * TYPE_CONTACT.
 */
public abstract class Share {
    public static final int TYPE_TIME_LINE = 0;//朋友圈
    public static final int TYPE_CONTACT = 1;//微信好友
    private Context mContext;
    private String mContent;
    private String mTitle;
    private Bitmap mBitmap;
    /**
     * No constructor sets this, so it stays 0 (TYPE_TIME_LINE) until setType is called.
     */
    private int mType;
    private String mImgUrl;
    /**
     * Protected so subclasses read the link directly; there is no getter for it.
     */
    protected String mUrl;
    //大小图问题
    private boolean mIsLargeImg = false;


    /**
     * mBitmap stays null here until shareUrl() loads it or setBitmap() is called.
     */
    public Share(Context context, String imgUrl, String title, String content, String url) {
        mContext = context;
        mImgUrl = imgUrl;
        mTitle = title;
        mContent = content;
        mUrl = url;
    }

    /**
     * mImgUrl stays null here, so the given bitmap is the image source.
     */
    public Share(Context context, String content, Bitmap bitmap, String title, String url) {
        mContext = context;
        mContent = content;
        mBitmap = bitmap;
        mTitle = title;
        mUrl = url;
    }

    /**
     * Must be called before shareUrl(), because the size is read when the Glide request is
     * submitted: true gives 300x300, false gives 120x120.
     */
    public void setIsLargeImg(boolean isLargeImg) {
        this.mIsLargeImg = isLargeImg;
    }

    /**
     * Both the width and the height requested from Glide, in pixels.
     */
    private int getImgSize() {
        if (mIsLargeImg) {
            return 300;
        } else {
            return 120;
        }
    }

    /**
     * The Glide request starts on the calling thread. The blocking get() waits on a worker thread.
     * If loading fails, the previous bitmap, possibly null, is kept and share() still runs.
     */
    public void shareUrl() {
        FutureTarget<Drawable> target = GlideApp.with(getContext())
                .load(mImgUrl)
                .submit(getImgSize(), getImgSize());
        // mContext must be an Activity, because share() is posted through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Drawable drawable = target.get();
                    // Any other Drawable subclass leaves mBitmap unchanged.
                    if (drawable instanceof BitmapDrawable) {
                        mBitmap = ((BitmapDrawable) drawable).getBitmap();
                    } else if (drawable instanceof GifDrawable) {
                        // Animated images contribute only their first frame.
                        mBitmap = ((GifDrawable) drawable).getFirstFrame();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        share();
                    }
                });
            }
        }).start();
    }


    protected abstract void share();


    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        // The value is stored as given; nothing checks that it is one of the two type constants.
        this.mType = type;
    }
}
