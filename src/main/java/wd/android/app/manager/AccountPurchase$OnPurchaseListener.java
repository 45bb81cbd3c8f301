package wd.android.app.manager;

import java.util.Map;

    /**
     * Receives the outcome of purchase, with the result data as a map.
     */
    public interface AccountPurchase$OnPurchaseListener {

        void onPurchaseSuccess(Map<String, Object> map);

        void onPurchaseFailure(Map<String, Object> map);

    }
