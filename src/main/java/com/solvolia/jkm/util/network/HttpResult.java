package com.solvolia.jkm.util.network;

/**
 * One API answer as ApiInterceptor leaves it: code 200 is success, data2 the decoded payload.
 */
public class HttpResult<T> {

    /**
     * 200 is success; any other value is a failure, and message may say why.
     */
    private int code;
    private String message;
    private T data2;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData2() {
        return data2;
    }
}
