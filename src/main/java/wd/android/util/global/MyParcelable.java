package wd.android.util.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one value through an Intent or Bundle. The value must be something Parcel.writeValue
 * takes: a String, number, Map, List, Serializable, Parcelable and the like.
 */
public class MyParcelable implements Parcelable {

	private Object value;

	public MyParcelable() {
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(value);
	}

	public static final Creator<MyParcelable> CREATOR = new Creator<MyParcelable>() {
		@Override
		public MyParcelable createFromParcel(Parcel source) {
			MyParcelable parcelable = new MyParcelable();
			parcelable.value = source.readValue(MyParcelable.class.getClassLoader());
			return parcelable;
		}

		@Override
		public MyParcelable[] newArray(int size) {
			return new MyParcelable[size];
		}
	};
}
