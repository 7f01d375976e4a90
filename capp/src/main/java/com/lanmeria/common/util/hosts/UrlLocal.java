/*
 * Keeps the app's host URLs in the urlListSP preferences file, filled first from a JSON asset and
 * then refreshed from a config endpoint. init runs on an io thread. It copies the asset when the
 * stored set is missing or came from another environment file, then does a blocking fetch, and
 * after both it reports onInitFinish on the main thread. Callers then read hosts with getUrl by
 * key. The stored "ok" and "env" entries mark a finished load and the asset it came from.
 * getInstance hands out one shared instance.
 */
package com.lanmeria.common.util.hosts;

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

	/**
	 * Created on the first getInstance call; it keeps the context of that first call.
	 */
	private static UrlLocal mUrlLocal;

	private Context mContext;
	private SharedPreferences mSP;
	private UrlLocalListener mListener;

	private static final String ONLINE_URL_CONFIG = "https://s.example/commonLib/appconfig/url.json";

	public final static String CANVAS_URI = "CANVAS_URI";
	public final static String ONLINE3H5 = "Online3H5";
	public final static String UPLOAD_URI = "UPLOAD_URI";
	public final static String BASE_API_1 = "BASE_API_1";
	public final static String SOCKET_API = "SOCKET_API";
	public final static String AUDIT_URI = "AUDIT_URI";
	public static final String UPLOADS = "UPLOADS";
	public static final String UPLOADF = "UPLOADF";
	public static final String UPLOADB = "UPLOADB";
	public static final String IMAGE = "image";
	public static final String FILE = "file";
	public static final String HTML = "html";
	public static final String API = "api";

	/**
	 * Asset paths. Each one is also the env value that gets stored and the switch key that chooses
	 * the online profile in loadUrlConfig.
	 */
	public static final String JSON_FILE_DEV = "hosts/dev.json";
	public static final String JSON_FILE_TEST = "hosts/test.json";
	public static final String JSON_FILE_PRE = "hosts/pre.json";
	public static final String JSON_FILE_PRODUCT = "hosts/product.json";

	public interface UrlLocalListener {
		void onInitFinish();
	}

	/**
	 * Synchronized lazy creation; once the instance exists, the context of any later call is
	 * ignored.
	 */
	public static synchronized UrlLocal getInstance(Context context) {
		if (null == mUrlLocal) {
			mUrlLocal = new UrlLocal(context);
		}

		return mUrlLocal;
	}

	/**
	 * Instances built directly share the same urlListSP file with the singleton, since the file is
	 * opened by name.
	 */
	public UrlLocal(Context context) {
		mContext = context;
		mSP = context.getSharedPreferences("urlListSP", Context.MODE_PRIVATE);
	}

	/**
	 * Reads the whole asset into one string, joining lines without newlines, which JSON parsing
	 * tolerates. It returns null when there is no context or the asset cannot be read.
	 */
	public String getJsonFromeAssets(String hostType) {
		StringBuffer stringBuffer = new StringBuffer();
		if (null == mContext) {
			return null;
		}

		// 找到存在asset文件夹下的json文件，以流的形式返回
		try (InputStream inputStream = mContext.getAssets().open(hostType);
			 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {

			String line = null;

			while ((line = bufferedReader.readLine()) != null) {
				stringBuffer.append(line);
			}

			return stringBuffer.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * True when no finished load is recorded or the last one came from another asset. Example:
	 * stored env hosts/test.json while asking for hosts/product.json gives true.
	 */
	public boolean needLoadLocal(String jsonFileType) {
		return !mSP.contains("ok") || !mSP.getString("env", "").equals(jsonFileType);
	}

	/**
	 * The listener goes into the field, so setListener can replace it before the result arrives.
	 */
	public void init(final String jsonFileType, final UrlLocalListener listener) {
		mListener = listener;
		Observable.just(jsonFileType)
				.map(new Function<String, String>() {
					@Override
					public String apply(String jsonFileType) throws Exception {
						// 需要时读取本地json文件，存在SharedPreference中。
						if (needLoadLocal(jsonFileType)) {
							String jsonStr = getJsonFromeAssets(jsonFileType);
							setUrlList(jsonStr, jsonFileType);
						}

						// 稍后再 联网刷新。
						loadUrlConfig(jsonFileType);
						// The value itself is not used; only the emission matters, because it
						// triggers onNext.
						return "d";
					}
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String s) {
						if (mListener != null) {
							mListener.onInitFinish();
						}
					}

					// If map throws, only this callback runs, so the listener is not notified.
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Maps the asset path to a profile name, for example hosts/pre.json to pub, with unknown paths
	 * falling to product. It then fetches synchronously, so it must run off the main thread, where
	 * OkHttp's execute would trip the network-on-main-thread check.
	 */
	private void loadUrlConfig(String jsonFileType) {
		String profile;
		switch (jsonFileType) {
			case JSON_FILE_TEST:
				profile = "test";
				break;
			case JSON_FILE_PRE:
				profile = "pub";
				break;
			case JSON_FILE_PRODUCT:
				profile = "prod";
				break;
			case JSON_FILE_DEV:
				profile = "dev";
				break;
			default:
				profile = "product";
		}
		OkHttpClient client = new OkHttpClient.Builder().build();

		Request request = new Request.Builder().url(String.format("https://cgw.example:8000/api/%s", profile)).get().build();

		// An IOException from the call is only logged, and the stored hosts stay as they were.
		Response response = null;
		try {
			response = client.newCall(request).execute();
			if (response != null && response.body() != null) {
				// Only a 2xx reply replaces the stored set.
				if (response.isSuccessful()) {
					setUrlList(response.body().string(), jsonFileType);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the body whether or not it was read, which releases the connection.
			if (response != null && response.body() != null) {
				response.body().close();
			}
		}
	}

	/**
	 * Falls back to a fixed default host string when the key is absent.
	 */
	public String getUrl(String key) {
		return mSP.getString(key, "http://www.app.example/");
	}

	public String getUrl(String key, String defaultUrl) {
		return mSP.getString(key, defaultUrl);
	}

	/**
	 * True only if the key holds a non-empty string; a key stored with another type would make
	 * getString throw.
	 */
	public Boolean isAddressExist(String key) {
		Boolean hasKey = mSP.contains(key);
		Boolean isEmpty = mSP.getString(key, "").isEmpty();
		return hasKey && !isEmpty;
	}

	/**
	 * Replaces the file's entries with the JSON's top-level entries, each read with getString, so
	 * numbers and booleans are stored as text. When configStr does not parse, the earlier entries
	 * stay and only appVersionCode is written.
	 */
	public void setUrlList(String configStr, String jsonFileType) {

		SharedPreferences.Editor editor = mSP.edit();

		try {
			JSONObject object = new JSONObject(configStr);
			Iterator iterator = object.keys();

			// The platform applies clear before the editor's puts, whatever the call order, so the
			// new keys survive it.
			editor.clear();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				editor.putString(key, object.getString(key));
			}
			// These markers share the file with the host keys, so a JSON entry named ok or env is
			// overwritten here.
			editor.putBoolean("ok", true);
			editor.putString("env", jsonFileType);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Outside the try, so appVersionCode is reset to 0 whether or not parsing succeeded.
		editor.putInt("appVersionCode", 0);
		editor.apply();
	}

	public void setListener(UrlLocalListener listener) {
		mListener = listener;
	}
}
