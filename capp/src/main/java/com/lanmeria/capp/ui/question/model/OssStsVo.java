/*
 * Upload settings returned by the server: an app key and secret, an endpoint, a security token,
 * the target bucket and a file name. It is read-only, and the secret and token are held as plain
 * strings.
 */
package com.lanmeria.capp.ui.question.model;

public class OssStsVo {
    private String appKey;
    private String appSecret;
    private String endpoint;
    private String securityToken;
    private String fileName;
    private String bucket;

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getFileName() {
        return fileName;
    }

    public String getBucket() {
        return bucket;
    }
}
