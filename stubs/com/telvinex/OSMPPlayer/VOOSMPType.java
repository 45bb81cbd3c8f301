/* Stand-in for the OSMP player SDK (com.telvinex, not served): members the app calls only. */
package com.telvinex.OSMPPlayer;

public class VOOSMPType {
    public enum VO_OSMP_RETURN_CODE {
        VO_OSMP_ERR_NONE(0), VO_OSMP_ERR_LICENSE_FAIL(0x80000017), VO_OSMP_ERR_UNINITIALIZE(0x80000006);

        private final int value;

        VO_OSMP_RETURN_CODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum VO_OSMP_PLAYER_ENGINE {
        VO_OSMP_VOME2_PLAYER
    }

    public enum VO_OSMP_STATUS {
        VO_OSMP_STATUS_INITIALIZING, VO_OSMP_STATUS_LOADING, VO_OSMP_STATUS_PLAYING, VO_OSMP_STATUS_PAUSED,
        VO_OSMP_STATUS_STOPPED
    }

    public enum VO_OSMP_DECODER_TYPE {
        VO_OSMP_DEC_VIDEO_SW(0x1), VO_OSMP_DEC_AUDIO_SW(0x10);

        private final int value;

        VO_OSMP_DECODER_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum VO_OSMP_SRC_FORMAT {
        VO_OSMP_SRC_AUTO_DETECT
    }

    public enum VO_OSMP_SRC_FLAG {
        VO_OSMP_FLAG_SRC_OPEN_ASYNC
    }
}
