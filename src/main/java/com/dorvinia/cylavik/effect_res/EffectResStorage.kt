/*
 * Stores effect resource records in a SQLite table and reads them back as EffectResEntity objects.
 * EffectResTable gives the SqliteDB helper the create statement and a column migration. Two
 * private extension functions convert rows to entities and entities back to rows. The writes (add,
 * addBunch and update) are launched in GlobalScope on the IO dispatcher, so they can return before
 * the row is written, while getAll and getByState query on the caller's thread. Every write uses
 * replace, so a row whose primary key matches is overwritten.
 */
package com.dorvinia.cylavik.effect_res

import android.content.ContentValues
import android.database.Cursor
import android.util.Log

import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity.Companion.getEffectIds
import com.dorvinia.cylavik.effect_res.def.EffectResPlayType
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.effect_res.def.EffectType
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB

import effect.stats.EffectResourceTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object EffectResStorage {

    class EffectResTable : BuildTable {
        override fun onCreate(): Array<String> {
            val result = arrayOf(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "$FIELD_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "$FIELD_EFFECT_ID TEXT, " +
                        "$FIELD_URL TEXT, " +
                        "$FIELD_MD5 TEXT, " +
                        "$FIELD_TYPE INT8 DEFAULT 0,"+
                        "$FIELD_PLAY_TYPE INT8 DEFAULT 0, "+
                        "$FIELD_STATE INT8 DEFAULT 0,"+
                        "$FIELD_IS_ZIP INT8 DEFAULT 1"+
                        ")"
            )

            log("onCreate Table is called with: ${result.toJsonString()}")
            return result
        }


        /**
         * Databases at version 96 or below gain the is_zip column with default 1, so rows that
         * already exist read back as zipped.
         */
        override fun onUpdate(db: SqliteDB?, oldVersion: Int, newVersion: Int) {
            if (oldVersion <= 96) {
                db?.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $FIELD_IS_ZIP INT8 DEFAULT 1")
            }
        }

        override fun getName(): String {
            return TABLE_NAME
        }

    }

    const val TAG = "ResStorage"
    private const val TABLE_NAME = "effect_res_store"
    private const val FIELD_ID = "_id"
    private const val FIELD_EFFECT_ID = "effectId"
    private const val FIELD_URL = "url"
    private const val FIELD_MD5 = "md5"
    private const val FIELD_TYPE = "type"
    private const val FIELD_PLAY_TYPE = "play_type"
    private const val FIELD_STATE = "state"
    private const val FIELD_IS_ZIP = "is_zip"

    private val db = SqliteDB.getInstance()


    private fun Cursor.cursorToEntity() =
        EffectResEntity().also {
            // getColumnIndexOrThrow throws when a column is absent, so reading fails on a table
            // that has not yet been migrated to have is_zip.
            it.id = getInt(getColumnIndexOrThrow(FIELD_ID))
            it.url = getString(getColumnIndexOrThrow(FIELD_URL))
            it.md5 = getString(getColumnIndexOrThrow(FIELD_MD5))
            it.effectId = getString(getColumnIndexOrThrow(FIELD_EFFECT_ID))
            it.effectType = EffectType.fromValue(getInt(getColumnIndexOrThrow(FIELD_TYPE)))
            it.state = EffectResState.fromValue(getInt(getColumnIndexOrThrow(FIELD_STATE)))
            it.playType = EffectResPlayType.fromValue(getInt(getColumnIndexOrThrow(FIELD_PLAY_TYPE)))
            // Any stored value other than 1 maps to false.
            it.isZip = getInt(getColumnIndexOrThrow(FIELD_IS_ZIP)) == 1
        }


    private fun EffectResEntity.toContentValues(): ContentValues {
        return ContentValues().also {
            // An id of 0 marks an entity that has not been stored yet; leaving _id out lets
            // AUTOINCREMENT assign one, so replace inserts a new row instead of overwriting row 0.
            if (id != 0) {
                it.put(FIELD_ID, id)
            }
            it.put(FIELD_EFFECT_ID, effectId)
            it.put(FIELD_URL, url)
            it.put(FIELD_MD5, md5)
            it.put(FIELD_PLAY_TYPE, playType.value)
            it.put(FIELD_TYPE, effectType.value)
            it.put(FIELD_STATE, state.value)
            it.put(FIELD_IS_ZIP, if (isZip) 1 else 0)
        }
    }


    private fun log(msg: String) {
        Log.d("effectRes:$TAG", msg)
    }


    fun add(e: EffectResEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            replaceRow(e)
        }
    }

    private fun replaceRow(e: EffectResEntity) {
        val result = db?.replace(TABLE_NAME, null, e.toContentValues())
        // The returned row id is written back into the entity, and a null result leaves the id at
        // 0.
        e.id = result?.toInt() ?: 0
    }

    fun addBunch(effects: List<EffectResEntity>) {
        GlobalScope.launch(Dispatchers.IO) {
            // All rows share one transaction.
            var beginTransaction = db.beginTransaction()
            try {
                effects.forEach { replaceRow(it) }
            } catch (e: Exception) {
                // a failing entry silently stops the remaining ones
            } finally {
                // The transaction is marked successful in finally, even after an exception, so
                // rows replaced before a failing entry are committed.
                db.setTransactionSuccessful(beginTransaction)
                db.endTransaction(beginTransaction)
            }
        }

    }

    fun getAll(): List<EffectResEntity> {
        // Each call reports the request; the result is reported only when the query yields a
        // cursor, together with the loaded ids and the row count.
        EffectResourceTracker.reportLocalListRequest()
        val effects = mutableListOf<EffectResEntity>()
        db.query(TABLE_NAME, null, null, null, null)?.use {
            if (it.count != 0) {
                while (it.moveToNext()) {
                    effects.add(it.cursorToEntity())
                }
            }
            EffectResourceTracker.reportEffectListResult(
                true,
                effects.getEffectIds(),
                it.count
            )

        }
        return effects
    }

    fun getByState(state: EffectResState): List<EffectResEntity> {
        val effects = mutableListOf<EffectResEntity>()
        // The enum's integer value is placed directly into the selection, so no selection
        // arguments are passed.
        db.query(TABLE_NAME, null, "$FIELD_STATE = ${state.value}", null, null)?.use {
            if (it.count != 0) {
                while (it.moveToNext()) {
                    effects.add(it.cursorToEntity())
                }
            }
        }
        return effects
    }

    fun update(effect: EffectResEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            // Unlike add, this does not copy the generated id back into the entity, and an entity
            // with id 0 is inserted as a new row rather than updating an existing one.
            db.replace(TABLE_NAME, null, effect.toContentValues())
        }

    }


}
