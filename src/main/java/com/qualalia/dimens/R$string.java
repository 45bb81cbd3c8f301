/*
 * Resource id constants for three strings in this package.
 */
package com.qualalia.dimens;

public final class R$string {

        public static final int app_name=0x7f090037;
        public static final int screen_type=0x7f090000;
        public static final int values_dir=0x7f090001;
		
	}
