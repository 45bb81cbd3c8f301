package wd.android.common.db;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Base of the ORMLite table beans: the generated row id "_id".
 */
public abstract class BaseBean implements Serializable {

	@DatabaseField(generatedId = true, columnName = "_id")
	private int _id;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}
}
