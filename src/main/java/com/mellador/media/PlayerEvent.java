package com.mellador.media;

public class PlayerEvent {
    /**
     * Status change event for {@link Player}.
     */
    public static final int PLAYER_EVENT_STATUS = 0;

    /**
     * Duration change event for {@link Player}.
     */
    public static final int PLAYER_EVENT_GET_DURATION = 1;

    /**
     * Time change event for {@link Player}.
     */
    public static final int PLAYER_EVENT_TIME = 2;

    /**
     * Video size change event for {@link Player}.
     */
    public static final int PLAYER_EVENT_SIZE = 3;

    public static final int PLAYER_EVENT_BUFFER = 4;

    public static final int PLAYER_EVENT_ERROR = 5;

    public static final int PLAYER_EVENT_PREPARE = 6;

    public static final int PLAYER_EVENT_Resolution = 7;

    private int type;

    public PlayerEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
