/*
 * Generic Integer-keyed DAO base: the constructor reads the bean class from the subclass's type
 * argument, and setHelper uses it to fetch the matching DAO.
 */
package wd.android.common.db;

import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;

import java.lang.reflect.ParameterizedType;

public abstract class BaseDao<T extends BaseBean> extends MyDao<T, Integer> {
    protected Class<T> beanClazz = null;

    public BaseDao() {
        // Needs a direct subclass such as Foo extends BaseDao<Bar>; any other generic superclass
        // makes this cast throw.
        beanClazz = (Class<T>)
                ((ParameterizedType) getClass().getGenericSuperclass())
                        .getActualTypeArguments()[0];
    }

    protected int insertNew(T data) {
        return super.insert(data);
    }

    protected CreateOrUpdateStatus insertOrUpdate(T data, String where, Object value) {
        T original = super.queryForFirst(where, value);

        //如果需要更新则把数据库中源数据的id赋值给更新后的对象，否则更新的对象id将为空，达不到更新效果而变成插入数据到数据库
        if (original != null) {
            data.set_id(original.get_id());
        }
        return super.insertOrUpdate(data);
    }

    public void setHelper(OrmDatabaseHelper helper) {
        this.dao = helper.getOrmDao(beanClazz);
    }

}
