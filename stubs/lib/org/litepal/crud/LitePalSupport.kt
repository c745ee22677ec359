// Stand-in for LitePal's LitePalSupport (org.litepal, not served by any registry): a model saved to
// its class's table; the first save inserts a row, later saves update it.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    internal var baseObjId: Long = 0

    fun isSaved(): Boolean = baseObjId > 0

    open fun save(): Boolean {
        val db = LitePal.db(javaClass)
        val table = LitePal.tableName(javaClass)
        val values = LitePal.values(this)
        if (isSaved() && db.update(table, values, "id = ?", arrayOf(baseObjId.toString())) > 0) return true
        baseObjId = db.insert(table, null, values)
        return isSaved()
    }
}
