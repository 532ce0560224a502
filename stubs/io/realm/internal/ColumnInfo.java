/*
 * Stand-in for Realm (not Realm's code): the column keys of a class, as the checked-in proxies'
 * nested ...ColumnInfo classes extend it (copy under its full and its shortened name c, column
 * details under addColumnDetails and b, backlinks under a). The stand-in has no columns.
 */
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    protected void c(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    public long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }

    public long b(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    public void a(OsSchemaInfo schemaInfo, String linkedFieldName) {
        throw new UnsupportedOperationException(Table.NO_NATIVE);
    }
}
