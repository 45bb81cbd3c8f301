/*
 * Elapsed-time event; the passed seconds arrive as an int and are stored as a long.
 */
package com.mellador.media;

public class PlayerTimeEvent extends PlayerEvent {
    private long passSec;

    public PlayerTimeEvent(int type, int passSec) {
        super(type);
        this.passSec = passSec;
    }

    public long getPassSec() {
        return passSec;
    }
}
