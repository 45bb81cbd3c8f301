/*
 * Builds a table once, when the class loads, that turns each CollectionType ordinal into a fixed
 * int: ADD gives 1, CANCEL gives 2, and any other slot stays 0.
 */
package wd.android.app.ui.fragment.dialog;

// Maps CollectionType constants to switch case indices.
class CollectionTypeSwitchMap2 {
    static final int[] CASE_BY_COLLECTION_TYPE = new int[NewsDetailsMenuDialog2.CollectionType.values().length];

    static {
        // A NoSuchFieldError is swallowed, so a constant that is absent leaves its slot at 0.
        try {
            CASE_BY_COLLECTION_TYPE[NewsDetailsMenuDialog2.CollectionType.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_COLLECTION_TYPE[NewsDetailsMenuDialog2.CollectionType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
