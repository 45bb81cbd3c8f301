package com.example.qualalia_p2p_cntv_media_core;

/**
 * String resource id constants. app_name has the same value here as in com.qualalia.dimens.
 */
public final class R$string {
		
		public static final int app_name=0x7f090037;
		
		public static final int hello_world=0x7f090075;
	}
