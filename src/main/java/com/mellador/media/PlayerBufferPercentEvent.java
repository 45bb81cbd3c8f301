/*
 * Buffer-progress event carrying the percentage DefaultPlayer receives from MediaPlayer's
 * buffering callback.
 */
package com.mellador.media;

public class PlayerBufferPercentEvent extends PlayerEvent {

    private int percent;

    public PlayerBufferPercentEvent(int type, int percent) {
        super(type);
        this.percent = percent;
    }

    public int getPercent() {
        return percent;
    }
}
