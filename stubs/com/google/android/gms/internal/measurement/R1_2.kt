package com.google.android.gms.internal.measurement

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Compose's Saver built from a save and a restore lambda, under its shortened name. */
@Suppress("UNCHECKED_CAST")
class R1_2(
    private val kind: Int,
    private val save: Any,
    private val restore: Any,
    private val flag: Boolean,
) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = (save as (Any?, Any?) -> Any?)(this, value)

    override fun restore(value: Any): Any? = (restore as (Any?) -> Any?)(value)
}
