package wd.android.app.global;

/**
 * Values the servers send in data maps.
 */
public class Protocol {

	/**
	 * The "linkType" of an entry: which kind of page the entry leads to.
	 */
	public enum LinkType {
		SORT_LIST(1), SPECIAL_DETAIL(2), SPECIAL_MORE(3), FAVORITES(4), UPDATE(5), ACCOUNT(6),
		INSTALL(7), PRO_SPECIAL(8);

		private final int type;

		LinkType(int type) {
			this.type = type;
		}

		public boolean isType(int type) {
			return this.type == type;
		}
	}
}
