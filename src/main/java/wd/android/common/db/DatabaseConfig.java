/*
 * Static registry of the bean classes to create as tables, and of the schema version, which only
 * ever rises.
 */
package wd.android.common.db;

import java.util.Set;

import wd.android.util.util.ObjectUtil;

/**
 * 数据库配置的父类
 */
public class DatabaseConfig {

    /**
     * 数据库版本
     */
    public static int DB_VERSION = 1; //默认版本1

    /**
     * 数据库的表
     */
    public static final Set<Class<? extends BaseBean>> TABLE_LIST =
            ObjectUtil.newHashSet();

    /*添加数据库表*/
    public static void initTable(Class<? extends BaseBean> clazz) {
        TABLE_LIST.add(clazz);
    }

    /*数据库版本*/
    public static void initVersion(int version) {
        // Example: initVersion(3) then initVersion(2) leaves DB_VERSION at 3.
        if (version > DB_VERSION)
            DB_VERSION = version;
    }
}
