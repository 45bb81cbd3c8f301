/*
 * Event pairing an event type with an integer status, used for completion, error and prepare
 * reports.
 */
package com.mellador.media;

public class PlayerStatusEvent extends PlayerEvent {
    private int status;

    public PlayerStatusEvent(int type, int status) {
        super(type);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
