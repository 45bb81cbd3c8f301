/*
 * Keeps string values per domain in a preferences file named after the domain, and getInstance
 * hands out one shared store per domain name.
 */
package com.alnonia.mobiledissector.sender.localstorage;

import android.content.Context;

import java.util.HashMap;

public class CookieStore {
	private static HashMap<String, CookieStore> instances = new HashMap<String, CookieStore>();
	private AppPreferences appPreferences;

	public CookieStore(String domain, Context context) {
		this.appPreferences = new AppPreferences(domain, context);
	}

	public static CookieStore getInstance(String domain, Context context) {
		// The context passed first for a domain is kept; later calls for that domain ignore
		// theirs.
		if (!CookieStore.instances.containsKey(domain)) {
			CookieStore.instances.put(domain, new CookieStore(domain, context));
		}
		return CookieStore.instances.get(domain);
	}

	public void addOrSetValue(String key, String value) {
		this.appPreferences.write(key, value);
	}

	public String getValue(String key) {
		return this.appPreferences.read(key, null);
	}

}
