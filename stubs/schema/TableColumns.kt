package schema

import androidx.room.util.TableInfo

/** Room's TableInfo.Column, built with the primary-key position first. */
fun tableColumn(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
    createdFrom: Int,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
