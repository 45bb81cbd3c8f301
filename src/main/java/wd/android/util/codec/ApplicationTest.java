/*
 * ApplicationTestCase bound to the plain Application class, declaring no test methods.
 */
package wd.android.util.codec;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}
