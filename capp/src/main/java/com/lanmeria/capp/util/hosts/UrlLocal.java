/*
 * Keeps a table of service addresses, keyed by name, in a private SharedPreferences store and
 * answers lookups from it. init works on an io thread. It first refills the store from a bundled
 * asset JSON when the store was never filled, was written under an older NOW_VERSION, or was
 * filled from a different asset file. It then fetches the remote config for the matching
 * environment, overwrites the store with it on success, and calls onInitFinish on the main thread.
 * setUrlList is the only method that writes; calls to getUrl made before init finishes see the
 * previous contents.
 */
package com.lanmeria.capp.util.hosts;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlLocal {

    //访问结构：BASE_API+key
    public final static String FILE = "file";//文件：该key非api或h5链接
    public final static String API = "api";//API: 网络请求
    public final static String IMAGE =  "image";//图片，配合Glide使用
    public final static String HTML = "html";//页面：存放页面地址
    public final static String BASE_API_1 = "BASE_API_1";//API地址:api
    public final static String SOCKET_API = "SOCKET_API";//Socket地址:前缀
    public final static String ONLINE3H5 = "Online3H5";//在线3d
    public final static String UPLOADB = "UPLOADB";//上传口腔扫描数据
    public final static String UPLOADF = "UPLOADF";//上传口腔扫描数据
    public final static String UPLOADS = "UPLOADS";//上传口腔扫描数据
    public final static String AUDIT_URI = "AUDIT_URI";//审核
    public final static String CANVAS_URI = "CANVAS_URI";//三维编辑器
    public final static String UPLOAD_URI = "UPLOAD_URI";//扫描上传
    //地址配置文件*.json
    public final static String JSON_FILE_TEST = "hosts/test.json";
    public final static String JSON_FILE_DEV = "hosts/dev.json";
    public final static String JSON_FILE_PRE = "hosts/pre.json";
    public final static String JSON_FILE_PRODUCT = "hosts/product.json";
    private Context mContext;
    private static UrlLocal mUrlLocal;
    private SharedPreferences mSP;
    private UrlLocalListener mListener;
    private static final String ONLINE_URL_CONFIG = "https://static.config.example/commonLib/appconfig/url.json";

    /**
     * Lazy singleton, synchronized so that two first calls create only one instance; the context
     * passed on later calls is ignored and the first one is kept.
     */
    public static synchronized UrlLocal getInstance(Context context) {
        if (UrlLocal.mUrlLocal == null) {
            UrlLocal.mUrlLocal = new UrlLocal(context);
        }
        return mUrlLocal;
    }

    public UrlLocal(Context context) {
        mContext = context;
        mSP = context.getSharedPreferences("urlListSP", Context.MODE_PRIVATE);
    }

    /**
     * readLine strips line terminators, so lines are joined with no separator; returns null when
     * there is no context or the asset cannot be read.
     */
    public String getJsonFromeAssets(String file) {
        if (mContext == null) return null;
        try (InputStream is = mContext.getAssets().open(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every setUrlList stores this as appVersionCode, so raising it makes the next init reload the
     * asset file.
     */
    private static final int NOW_VERSION = 50;

    /**
     * Example: a stored appVersionCode of 49 is below 50 and gives true; a stored env of
     * hosts/dev.json with file hosts/test.json also gives true; only a store marked ok, current
     * and from the same file gives false.
     */
    public boolean needLoadLocal(String file) {
        if (!mSP.contains("ok")) {
            return true;
        }
        if (NOW_VERSION > mSP.getInt("appVersionCode", 0)) {
            return true;
        }
        if (!mSP.getString("env", "").equals(file)) {
            return true;
        }

        return false;
    }

    public void init(String file, UrlLocalListener listener) {
        mListener = listener;
        Observable.just(file)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String fileName) throws Exception {
                        if (needLoadLocal(fileName)) {
                            String content = getJsonFromeAssets(fileName);
                            setUrlList(content, fileName);
                        }
                        // Runs whether or not the local step ran, so a successful remote answer
                        // replaces the asset values; it is a blocking call, which is why the chain
                        // is subscribed on Schedulers.io.
                        loadUrlConfig(fileName);
                        // The returned value is unused; it only makes onNext fire.
                        return "d";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // mListener is read at delivery time, so a listener set through
                        // setListener during loading is the one notified.
                        if (mListener != null) {
                            mListener.onInitFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadUrlConfig(String file) {
        // 配置文件名对应的远程环境名
        String env;
        // Asset file names map to remote environment names; the pre file maps to pub, and any
        // other name falls back to product.
        switch (file) {
            case JSON_FILE_TEST:
                env = "test";
                break;
            case JSON_FILE_DEV:
                env = "dev";
                break;
            case JSON_FILE_PRE:
                env = "pub";
                break;
            case JSON_FILE_PRODUCT:
                env = "prod";
                break;
            default:
                env = "product";
                break;
        }

        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder()
                .url(String.format("https://cgw.config.example:8000/api/%s", env))
                .get()
                .build();

        try {
            Response response = client.newCall(request).execute();
            // body().string() reads and closes the body on success; on a non-success response the
            // body is closed without being parsed, and the stored table is kept.
            if (response != null && response.body() != null && response.isSuccessful()) {
                setUrlList(response.body().string(), file);
            } else if (response != null && response.body() != null) {
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the fixed fallback address when the key is absent.
     */
    public String getUrl(String key) {
        return mSP.getString(key, "http://www.config.example/");
    }

    /**
     * @param key
     * @param defaultValue 默认值
     * @return
     */
    public String getUrl(String key, String defaultValue) {
        return mSP.getString(key, defaultValue);
    }

    /**
     * @param key
     * @return 判断该地址是否存在
     */
    public Boolean isAddressExist(String key) {
        // A key counts as present only when it is stored with a non-empty value.
        boolean isKey = mSP.contains(key);
        boolean isValue = mSP.getString(key, "").isEmpty();
        return isKey && !isValue;
    }

    public void setUrlList(String content, String file) {
        SharedPreferences.Editor editor = mSP.edit();
        try {
            // A parse failure throws before clear, so the old entries remain; appVersionCode is
            // still written afterward.
            JSONObject jsonObject = new JSONObject(content);
            Iterator<String> keys = jsonObject.keys();
            // Clearing drops every key, including ok, env and old addresses, so only keys in the
            // new JSON remain.
            editor.clear();
            while (keys.hasNext()) {
                String next = keys.next();
                editor.putString(next, jsonObject.getString(next));
            }
            // These two markers are what needLoadLocal checks to decide whether to reload.
            editor.putBoolean("ok", true);
            editor.putString("env", file);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        editor.putInt("appVersionCode", NOW_VERSION);
        // apply makes the values visible to later reads at once and writes them to disk in the
        // background.
        editor.apply();
    }

    public void setListener(UrlLocalListener listener){
        this.mListener = listener;
    }

    public interface UrlLocalListener {
        void onInitFinish();
    }
}
