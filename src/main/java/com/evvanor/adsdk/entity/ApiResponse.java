package com.evvanor.adsdk.entity;

/**
 * Answer of the ad backend: {"code", "msg", "data"}, with the payload in data.
 */
public class ApiResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
