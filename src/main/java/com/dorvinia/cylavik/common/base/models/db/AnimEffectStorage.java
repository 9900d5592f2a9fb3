/*
 * Keeps a database table of animation effect packages, one row per effect id with its download
 * URL, MD5 and an integer state, plus an in-memory map of when each effect was last requested.
 * Server lists arrive through sync, which on an IO thread deletes removed effects with their files
 * and rewrites every package not already at state 4 with state 0. Download progress comes back
 * through updateEffectState, and getPendingEffects and getFinishedEffectIds read rows by state.
 * The request map lets callers hold off repeating a request for 30 seconds: checkAndMarkRequest
 * records it, isRequestPending checks its age, and states 2, 3, 4 or removeRequestRecord clear it.
 */
package com.dorvinia.cylavik.common.base.models.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.cylavik.common.base.models.bean.live.AnimEffect;
import com.dorvinia.cylavik.common.base.router.provider.host.db.IAnimEffectStorage;
import com.dorvinia.cylavik.common.base.utils.LiveWebAnimResDown;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 动画特效包存储与管理
 */
public class AnimEffectStorage implements IAnimEffectStorage {

    public static final String TABLE_NAME = "anim_effect";
    public static final String ID_COLUMN = "_id";
    public static final String EFFECT_ID_COLUMN = "effect_id";
    public static final String URL_COLUMN = "url";
    public static final String MD5_COLUMN = "md5";
    public static final String STATE_COLUMN = "state";

    /**
     * 请求超时时间：30秒
     */
    public static final int PENDING_TIMEOUT_MS = 30 * 1000;

    /**
     * Holder idiom: the single instance is built only when getInstance first touches this class,
     * and JVM class initialization runs that construction once.
     */
    private static class AnimEffectHolder {
        private static final AnimEffectStorage INSTANCE = new AnimEffectStorage();
    }

    // 内存中记录已请求的动画效果ID及请求时间 (动画Id -> 请求时间戳)
    private Map<Long, Long> requestTimes = new HashMap<>();
    /**
     * Methods that touch the database return early or give an empty result when this is null.
     */
    private SqliteDB database;

    public static AnimEffectStorage getInstance() {
        return AnimEffectHolder.INSTANCE;
    }

    private AnimEffectStorage() {
        database = SqliteDB.getInstance();
    }

    /**
     * 在 IO 线程中同步特效包数据
     * @param data 需要写入的特效包
     * @param delData 需要删除的特效ID
     */
    public void sync(List<LZModelsPtlbuf.animEffectPak> data, List<Long> delData) {
        // Checked on the caller's thread, so no IO task is queued when there is no database.
        if (database == null) {
            return;
        }

        // The work runs later on an IO thread, so rows are not yet changed when sync returns; note
        // the lambda passes the deletion list first.
        ThreadExecutor.IO_LIMITED.execute(() -> syncEffects(delData, data));
    }

    /**
     * 实际同步逻辑（在 IO 线程中执行）
     */
    private void syncEffects(List<Long> delData, List<LZModelsPtlbuf.animEffectPak> data) {
        // The returned transaction id must be handed to both setTransactionSuccessful and
        // endTransaction for the same transaction.
        int tId = database.beginTransaction();
        try {
            // 先删除减量数据 (delData)
            if (delData != null && delData.size() > 0) {
                Logz.tag("CallelinGG").i("减量动画资源特效包返回:size = " + delData.size());
                // Deletions run before inserts, so an id present in both lists ends up
                // re-inserted: for id 7 in both, its row and files are removed, it is then not in
                // the finished set, and a fresh row with state 0 is written.
                for (Long ids : delData) {
                    deleteEffectWithResources(ids);
                }
            }

            if (data != null && data.size() > 0) {
                // Read after the deletions, so ids just deleted are not treated as finished.
                Set<Long> finishedSet = getFinishedEffectIds();
                int size = 0;
                for (LZModelsPtlbuf.animEffectPak pak : data) {
                    // Packages already at state 4 keep their row; every other package, even one at
                    // state 1, 2 or 3, is rewritten with state 0. With ids 1, 2, 3 arriving and 2
                    // finished, size ends at 2 and rows 1 and 3 are written.
                    if (finishedSet.contains(pak.getId())) {
                        continue;
                    }
                    size++;
                    insertEffect(pak, 0);
                }
                Logz.tag("CallelinGG").i("totlal= " + data.size() + " 实际更新个数（未解压成功的个数）:size = " + size);
            }
        } catch (Exception e) {
        } finally {
            database.setTransactionSuccessful(tId);
            database.endTransaction(tId);
        }
    }

    /**
     * 更新下载状态
     *
     * @param effectId 特效ID
     * @param state    下载状态
     */
    public void updateEffectState(long effectId, int state) {
        // States 2, 3 and 4 clear the in-memory mark at once on the caller's thread, so a new
        // request is allowed before the queued database write has run.
        if (state == 4 || state == 3 || state == 2)
            requestTimes.remove(effectId);
        ThreadExecutor.IO_LIMITED.execute(() -> updateState(effectId, state));
    }

    private void updateState(long effectId, int state) {
        // Ids of zero or below are ignored.
        if (database == null || effectId <= 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(STATE_COLUMN, state);
        database.update(TABLE_NAME, values, EFFECT_ID_COLUMN + " = " + effectId, null);
    }

    /**
     * 获取指定文件的信息
     *
     * @param id 动画特效ID
     */
    @Override
    public AnimEffect getAnimEffect(long id) {
        if (database == null) {
            return null;
        }
        // Returns null when there is no database or no matching row; if several rows matched, only
        // the first is read.
        Cursor cursor = database.query(TABLE_NAME, null, EFFECT_ID_COLUMN + " = " + id, null, null);
        AnimEffect animEffect = null;
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    animEffect = new AnimEffect();
                    // The id comes from the argument rather than the effect_id column.
                    animEffect.effectId = id;
                    animEffect.url = cursor.getString(cursor.getColumnIndex(URL_COLUMN));
                    animEffect.md5 = cursor.getString(cursor.getColumnIndex(MD5_COLUMN));
                    animEffect.state = cursor.getInt(cursor.getColumnIndex(STATE_COLUMN));
                }
            }
        } catch (Exception ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return animEffect;
    }

    /**
     * 获取 state 为 0、2 或 3 的记录
     */
    public List<AnimEffect> getPendingEffects() {
        List<AnimEffect> list = new ArrayList<>();
        if (database == null) {
            return list;
        }
        // Selects states 0, 2 and 3; rows at state 1 or 4 are left out.
        Cursor cursor = database.query(TABLE_NAME, null, STATE_COLUMN + " = 0 or " + STATE_COLUMN + " = 2 or " + STATE_COLUMN + " = 3", null, null);
        try {
            if (cursor != null) {
                int effectIdIndex = cursor.getColumnIndex(EFFECT_ID_COLUMN);
                int urlIndex = cursor.getColumnIndex(URL_COLUMN);
                int md5Index = cursor.getColumnIndex(MD5_COLUMN);
                int stateIndex = cursor.getColumnIndex(STATE_COLUMN);

                // The cursor starts before the first row, so moveToNext visits every row in turn.
                while (cursor.moveToNext()) {
                    AnimEffect animEffect = new AnimEffect();
                    animEffect.effectId = cursor.getLong(effectIdIndex);
                    animEffect.url = cursor.getString(urlIndex);
                    animEffect.md5 = cursor.getString(md5Index);
                    animEffect.state = cursor.getInt(stateIndex);
                    list.add(animEffect);
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Debug builds only log the selected ids and states; the returned list is the same either
        // way.
        if (AppDebugFlags.isDebug) {
            Logz.tag("CallelinGG").i("特效包更新 ==》预下载逻辑 begin");
            for (AnimEffect animEffect : list) {
                Logz.tag("CallelinGG").i("准备更新的 anim id: %d, state：%d", animEffect.effectId, animEffect.state);
            }
            Logz.tag("CallelinGG").i("特效包更新 ==》预下载逻辑 end");
        }
        return list;
    }

    /**
     * 获取所有已完成的特效ID（表中 state = 4）
     */
    public Set<Long> getFinishedEffectIds() {
        Set<Long> set = new HashSet<>();
        if (database == null) {
            return set;
        }
        Cursor cursor = database.query(TABLE_NAME, null, STATE_COLUMN + " = 4", null, null);
        try {
            if (cursor != null) {
                int effectIdIndex = cursor.getColumnIndex(EFFECT_ID_COLUMN);

                while (cursor.moveToNext()) {
                    set.add(cursor.getLong(effectIdIndex));
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return set;
    }

    /**
     * Writes the row on the caller's thread with the given state.
     */
    public void insertEffect(LZModelsPtlbuf.animEffectPak pak, int state) {
        if (database == null || pak == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(EFFECT_ID_COLUMN, pak.getId());
        values.put(URL_COLUMN, pak.getUrl());
        values.put(MD5_COLUMN, pak.getMd5());
        values.put(STATE_COLUMN, state);
        // effect_id carries no unique constraint, only the autoincrement _id is a key, so replace
        // alone would add a second row; deleting first keeps one row per effect id.
        database.delete(TABLE_NAME, EFFECT_ID_COLUMN + " = ?", new String[]{String.valueOf(pak.getId())});
        database.replace(TABLE_NAME, null, values);
    }

    /**
     * 检查并记录请求状态
     * @return true-已在内存中记录，false-未记录，此时记录为请求中
     */
    public boolean checkAndMarkRequest(long key) {
        // Returns true for any recorded key however old it is; age is only checked by
        // isRequestPending, so a timed-out entry still blocks here until removed.
        if (requestTimes.containsKey(key)) {
            return true;
        } else {
            // 不在内存中，记录为请求中
            requestTimes.put(key, System.currentTimeMillis());
            return false;
        }
    }

    public void removeRequestRecord(long key) {
        if (requestTimes.containsKey(key))
            requestTimes.remove(key);
    }

    /**
     * 检查请求是否超时
     * @return true-正在请求中（未超时），false-已超时或未请求
     */
    public boolean isRequestPending(long key) {
        if (requestTimes.containsKey(key)) {
            Long requestTime = requestTimes.get(key);
            long currentTime = System.currentTimeMillis();
            // Marked at 1,000,000 ms: at 1,029,999 the gap is 29,999 and this returns true, at
            // 1,030,000 the gap equals the limit and it returns false; the entry stays in the map
            // either way.
            if (currentTime - requestTime < PENDING_TIMEOUT_MS) {
                return true; // 请求未超时，正在进行中
            }
        }
        return false;
    }

    /**
     * Removes only the row, leaving any downloaded zip and unzipped files in place.
     */
    public void deleteEffectRow(long effectId) {
        if (database != null && effectId > 0) {
            database.delete(TABLE_NAME, EFFECT_ID_COLUMN + " = " + effectId, null);
        }
    }

    /**
     * 删除动画特效记录及对应的文件
     * @param effectId 动画特效ID
     */
    public void deleteEffectWithResources(long effectId) {
        // Runs on the caller's thread; the row goes first, then both the zip and the unzipped copy
        // for that id.
        if (database != null && effectId > 0) {
            database.delete(TABLE_NAME, EFFECT_ID_COLUMN + " = " + effectId, null);
            // 删除对应的文件
            LiveWebAnimResDown.deleteZip(effectId);
            LiveWebAnimResDown.deleteUnzip(effectId);
        }
    }

    /**
     * 将 state 为 1 的记录改为 2
     */
    public void resetDownloadingToPending() {
        // Rows moved from 1 to 2 are picked up again by getPendingEffects, which skips state 1.
        if (database == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(STATE_COLUMN, 2);
        database.update(TABLE_NAME, values, STATE_COLUMN + " = 1", null);
    }

    /**
     * 将 state 为 4 的记录重置为 0
     */
    public void resetFinishedEffects() {
        // Reset rows become pending for getPendingEffects and are no longer skipped by the next
        // sync.
        if (database == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(STATE_COLUMN, 0);
        database.update(TABLE_NAME, values, STATE_COLUMN + " = 4", null);
    }

    /**
     * Supplies the create statement and name for the table; _id is the only key and state defaults
     * to 0 when not given.
     */
    public static class AnimEffectTableBuilder implements BuildTable {
        @Override
        public String[] onCreate() {
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                            ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            EFFECT_ID_COLUMN + " INTEGER, " +
                            URL_COLUMN + " TEXT, " +
                            MD5_COLUMN + " TEXT, " +
                            STATE_COLUMN + " INT DEFAULT 0)"
            };
        }

        @Override
        public void onUpdate(SqliteDB sqliteDB, int oldVersion, int newVersion) {

        }

        @Override
        public String getName() {
            return TABLE_NAME;
        }
    }
}
