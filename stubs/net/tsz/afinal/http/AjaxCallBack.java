/* Stand-in for afinal (net.tsz.afinal, not served): the FinalHttp callback, members the app calls
 * only. Callbacks arrive on the main thread. */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
