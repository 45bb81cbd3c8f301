/*
 * Declares one instance method, install, with no parameters and no result.
 */
package wd.android.app.manager;

public class YDManager {

    public void install() {

    }

}
