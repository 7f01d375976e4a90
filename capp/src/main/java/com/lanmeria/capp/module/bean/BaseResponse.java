package com.lanmeria.capp.module.bean;

/**
 * The envelope of every response: status 1 is success, 401 asks to log in again; data is the
 * payload. Callers read the fields directly as well as through the getters.
 */
public class BaseResponse<T> {
    public int status;
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
