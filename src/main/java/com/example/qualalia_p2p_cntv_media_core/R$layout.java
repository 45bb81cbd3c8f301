/*
 * Holds the layout resource id constant for activity_main.
 */
package com.example.qualalia_p2p_cntv_media_core;

public final class R$layout {
		
		public static final int activity_main=0x7f030009;
		
	}
