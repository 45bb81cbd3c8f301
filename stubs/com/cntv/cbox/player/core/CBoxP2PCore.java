/* Stand-in for the CNTV CBox native P2P core (libcbox P2P, not served): members the app calls
 * only. There is no P2P network here: every state request answers "-1" (failure), so P2P init
 * and buffering fail and callers fall back to their error paths. */
package com.cntv.cbox.player.core;

public class CBoxP2PCore {
    private static CBoxP2PCore instance;

    private CBoxP2PCore() {
    }

    public static synchronized CBoxP2PCore getInstance() {
        if (instance == null) {
            instance = new CBoxP2PCore();
        }
        return instance;
    }

    /** Answers a command such as "GetWebPort:void" or "GetBufferState:...". */
    public String InstanceGetP2PState(String request) {
        return "-1";
    }

    /** Version of the core. */
    public String InstanceGetCurVN() {
        return "";
    }
}
