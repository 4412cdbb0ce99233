// Stand-in: FrameworkSQLiteOpenHelper.DBRefHolder, an R8-merged value holder (kind 8).
package common

class ValueRef(var value: Any?, val kind: Int)
