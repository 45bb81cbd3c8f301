/*
 * Callback that receives one play record as a string-keyed map.
 */
package wd.com.playersdk.sdk.utils;

import java.util.Map;

public interface PlayRecordInfoInterface {
    void handlerPlayRecord(Map<String, Object> data);
}
