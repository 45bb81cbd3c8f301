/*
 * Duration event; the int given to the constructor is widened and returned as a long.
 */
package com.mellador.media;

public class PlayerGetDurationEvent extends PlayerEvent {
    private long duration;

    public PlayerGetDurationEvent(int type, int duration) {
        super(type);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
