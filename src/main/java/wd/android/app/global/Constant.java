package wd.android.app.global;

import android.text.TextUtils;

import wd.android.app.helper.LoginHelper;
import wd.android.app.model.LoginRes;

/**
 * Shared runtime values: the line heights of the news reader's text measured at start-up and the
 * one chosen by the text-size setting, the reader's image height, the screen-saver wait, the
 * player modes and switches, and the vote selection markers.
 */
public class Constant {

	/** Measured heights of one text line for the small/middle/large reader text sizes. */
	public static int htmlTextSizeLittleHeight;
	public static int htmlTextSizeMidHeight;
	public static int htmlTextSizeBigHeight;
	public static int htmlStrongTextSizeLittleHeight;
	public static int htmlStrongTextSizeMidHeight;
	public static int htmlStrongTextSizeBigHeight;

	/** Line heights of the text size in use. */
	public static int htmlTextHeight;
	public static int htmlStrongTextHeight;
	/** Height of a picture row of the reader. */
	public static int htmlImageHeight;

	/** Minutes of idle time before the screen saver; 0 or less turns it off. */
	public static int screenDelayTime;

	/** Player fragment mode for the phone-style player (PlayerManager.PHONE_PLAYER_MODE). */
	public static final int PHONE_PLAYER_MODE = 1;

	/** Whether news videos and the current live channel go through the P2P core (not shipped). */
	public static boolean isPlayNewsVideoWithP2P = false;
	public static boolean isPlayCurrentLiveVideoWithP2P = false;

	/** Tag of a vote option icon that is selected ("VoteNotSeleted" when it is not). */
	public static final String VOTE_SELECTED = "VoteSeleted";
	/**
	 * Vote image type of a selected option in the reader's HTML ("2" when not selected); the types
	 * "1" to "5" are the reader's other vote rows.
	 */
	public static final String CCTV_NEWS_HTML_VOTE_TYPE_SELECTED = "6";

	/** Whether a user is logged in, i.e. a login reply with a user id is stored. */
	public static boolean checkLogin() {
		LoginRes loginRes = LoginHelper.getInstance().getLoginRes();
		return loginRes != null && !TextUtils.isEmpty(loginRes.usrid);
	}
}
