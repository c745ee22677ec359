// Stand-in for LitePal (org.litepal, not served by any registry): models kept in Android's SQLite,
// one table per model class, a column per declared field of a simple type, and an auto id.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private var helper: SQLiteOpenHelper? = null
    private val tables = HashSet<String>()
    private val sqlTypes = mapOf(
        String::class.java to "TEXT", Boolean::class.javaObjectType to "INTEGER", Int::class.javaObjectType to "INTEGER",
        Long::class.javaObjectType to "INTEGER", Double::class.javaObjectType to "REAL", Float::class.javaObjectType to "REAL"
    )

    @JvmStatic
    fun initialize(context: Context) {
        helper?.close()
        tables.clear()
        // The database is always litepal.db at version 1, and upgrades do nothing; the library
        // takes the name, version and model classes from litepal.xml and alters tables when the
        // version rises.
        helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = query(modelClass, null)

    @JvmStatic
    fun <T> findFirst(modelClass: Class<T>): T? = query(modelClass, "1").firstOrNull()

    /** conditions: a where clause with ? placeholders, then its values. */
    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String): Int =
        db(modelClass).delete(tableName(modelClass), conditions.firstOrNull(), conditions.drop(1).toTypedArray())

    internal fun tableName(modelClass: Class<*>) = modelClass.simpleName.lowercase()

    internal fun db(modelClass: Class<*>): SQLiteDatabase {
        val db = helper!!.writableDatabase
        val table = tableName(modelClass)
        // A table is created the first time its class is used and never altered, so a field added
        // to a model later gets no column.
        if (tables.add(table)) {
            val cols = columns(modelClass).joinToString("") { ", ${it.name} ${sqlTypes[it.type.kotlin.javaObjectType]}" }
            db.execSQL("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
        }
        return db
    }

    internal fun values(model: LitePalSupport) = ContentValues().apply {
        columns(model.javaClass).forEach { f ->
            when (val v = f.get(model)) {
                null -> putNull(f.name)
                is String -> put(f.name, v)
                is Boolean -> put(f.name, v)
                is Int -> put(f.name, v)
                is Long -> put(f.name, v)
                is Double -> put(f.name, v)
                is Float -> put(f.name, v)
            }
        }
    }

    private fun columns(modelClass: Class<*>): List<Field> =
        generateSequence<Class<*>>(modelClass) { it.superclass }
            .takeWhile { it != LitePalSupport::class.java && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && it.type.kotlin.javaObjectType in sqlTypes }
            .onEach { it.isAccessible = true }
            .toList()

    private fun <T> query(modelClass: Class<T>, limit: String?): List<T> {
        val fields = columns(modelClass)
        val list = ArrayList<T>()
        db(modelClass).query(tableName(modelClass), null, null, null, null, null, "id", limit).use { c ->
            while (c.moveToNext()) {
                val model = modelClass.getDeclaredConstructor().newInstance()
                (model as LitePalSupport).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"))
                fields.forEach { f ->
                    val i = c.getColumnIndexOrThrow(f.name)
                    f.set(model, if (c.isNull(i)) null else read(c, i, f.type))
                }
                list.add(model)
            }
        }
        return list
    }

    private fun read(c: Cursor, i: Int, type: Class<*>): Any = when (type.kotlin.javaObjectType) {
        String::class.java -> c.getString(i)
        Boolean::class.javaObjectType -> c.getInt(i) != 0
        Long::class.javaObjectType -> c.getLong(i)
        Double::class.javaObjectType -> c.getDouble(i)
        Float::class.javaObjectType -> c.getFloat(i)
        else -> c.getInt(i)
    }
}
