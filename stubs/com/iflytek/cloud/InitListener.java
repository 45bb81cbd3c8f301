/*
 * Stand-in for the iFlytek MSC speech SDK (not served): told when a synthesizer is ready
 * (code 0).
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
