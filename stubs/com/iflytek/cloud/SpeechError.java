/*
 * Stand-in for the iFlytek MSC speech SDK (not served): a synthesis error; the stand-in never
 * fails, so it reports completion with null.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
