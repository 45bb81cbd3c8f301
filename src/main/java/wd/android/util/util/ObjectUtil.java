package wd.android.util.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import wd.android.util.global.MyParcelable;

public final class ObjectUtil {

	private ObjectUtil() {
	}

	public static <E> ArrayList<E> newArrayList() {
		return new ArrayList<E>();
	}

	public static <K, V> HashMap<K, V> newHashMap() {
		return new HashMap<K, V>();
	}

	public static <E> HashSet<E> newHashSet() {
		return new HashSet<E>();
	}

	public static MyParcelable newParcelable() {
		return new MyParcelable();
	}
}
