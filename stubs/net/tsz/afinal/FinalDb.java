/* Stand-in for afinal (net.tsz.afinal, not served): the ORM database, members the app calls only
 * (opening it by name). */
package net.tsz.afinal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class FinalDb {
    private final SQLiteDatabase db;

    private FinalDb(Context context, String dbName) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static FinalDb create(Context context, String dbName) {
        return new FinalDb(context, dbName);
    }
}
