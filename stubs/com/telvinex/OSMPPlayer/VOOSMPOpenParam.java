/* Stand-in for the OSMP player SDK (com.telvinex, not served): members the app calls only. */
package com.telvinex.OSMPPlayer;

public class VOOSMPOpenParam {
    private int decoderType;

    public void setDecoderType(int decoderType) {
        this.decoderType = decoderType;
    }
}
