/*
 * Uploads a local file to Alibaba Cloud OSS with temporary STS credentials that arrive in a server
 * response. getInstance lazily creates one shared instance behind double-checked locking. upImage
 * builds a new client through getOSs from the response's key, secret, endpoint and security token,
 * derives the object key with setImgPath, and uploads with putObject. It returns the object key on
 * success and the IMGEMPTY marker on failure, so callers compare the result against IMGEMPTY.
 */
package com.lanmeria.capp.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.question.model.OssStsVo;

import java.util.Date;

public class MyOSSUtils {
    private static MyOSSUtils instance;
    /**
     * upImage returns this in place of an object key when it has no credentials, no file path, or
     * the upload fails.
     */
    public static String IMGEMPTY="imgEmpty";

    public static MyOSSUtils getInstance() {
        if (null == instance) {
            synchronized (MyOSSUtils.class) {
                if (null == instance) {
                    instance = new MyOSSUtils();
                }
            }
        }
        return instance;
    }


    private OSS getOSs(Context appContext,String appKey,String appSecret,String endPoint,String stsToken) {
        // The override only delegates to super, so credentials come straight from the key, secret
        // and token given here.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(appKey, appSecret, stsToken) {
            @Override
            public OSSFederationToken getFederationToken() {
                return super.getFederationToken();
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        return new OSSClient(appContext, endPoint, credentialProvider, conf);
    }

    private String getDateString() {

        return  DateFormat.format("yyyyMMdd",new Date()).toString();

    }

    /**
     * Puts the name under a fixed prefix, e.g. the file name "a.jpg" becomes the object key
     * "tooth/info/a.jpg".
     */
    private String setImgPath(String token) {
        return String.format("tooth/info/%s",token);

    }

    public String upImage(Context appContext,BaseResponse<OssStsVo> response, String filePath) {
        String filename = "";
        if (response.data != null) {
            OSS oss = getOSs(appContext,response.data.getAppKey(), response.data.getAppSecret(), response.data.getEndpoint(), response.data.getSecurityToken());
            filename=setImgPath(response.data.getFileName());
            if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(filePath) || oss == null) {
                return IMGEMPTY;
            }
            Log.d("imgFilepath",filePath);
            // 构造上传请求。
            PutObjectRequest put = new PutObjectRequest(response.data.getBucket(), filename, filePath);

            try {
                // putObject blocks until the upload finishes or fails, so upImage does the network
                // request on the calling thread.
                PutObjectResult result = oss.putObject(put);
                oss.presignPublicObjectURL(response.data.getBucket(),response.data.getFileName());
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                return filename;
            } catch (ClientException e) {
                filename = IMGEMPTY;
                e.printStackTrace();
            } catch (ServiceException e) {
                filename = IMGEMPTY;
                e.printStackTrace();
            }
        }
        else {
            filename = IMGEMPTY;
        }
        return filename;
    }

}
