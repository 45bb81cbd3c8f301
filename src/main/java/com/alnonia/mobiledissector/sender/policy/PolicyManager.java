package com.alnonia.mobiledissector.sender.policy;

import android.content.Context;

public final class PolicyManager
{
    private static Policy currentPolicy = null;
    
    public static Policy getCurrentPolicy(Context context)
    {
        if (currentPolicy == null) {
            currentPolicy = new RealTimePolicy();
        }
        return currentPolicy;
    }
    
    /**
     * Takes effect only while no policy exists, so it must run before getCurrentPolicy creates the
     * default.
     */
    public static void setCurrentPolicy(Policy policy) {
        if (currentPolicy == null) {
            currentPolicy = policy;
        }
    }
}
