/* Stand-in for the prineria native media engine (com.prineria.mediaEngine, not served): the
 * event interface, members the app calls only. */
package com.prineria.mediaEngine;

public class BasePlayer2 {
    public interface onEventListener {
        int MEDIA_NOP = 0;
        int MEDIA_PLAYER_PREPARED = 1;
        int MEDIA_PLAYER_STATE_CHANGE = 2;
        int MEDIA_PLAYER_BUFFER_START = 3;
        int MEDIA_PLAYER_BUFFER_END = 4;
        int MEDIA_PLAYER_CONNECT_SERVER_OK = 5;
        int MEDIA_PLAYER_DOWNLOAD_START = 6;
        int MEDIA_PLAYER_END_OF_FILE = 7;
        int MEDIA_PLAYER_CONNECT_SERVER_FAIL = 8;
        int MEDIA_PLAYER_CONNECT_SERVER_TIMEOUT = 9;
        int MEDIA_PLAYER_CONNECT_VIDEO_S404 = 10;
        int MEDIA_PLAYER_DOWNLOAD_ERROR = 11;
        int MEDIA_PLAYER_REDOWNLOAD = 12;
        int MEDIA_PLAYER_REDOWNLOAD_MAX = 13;

        void onEvent(int what, int extra);
    }
}
