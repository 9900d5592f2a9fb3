/*
 * Concrete storage for plain BaseUpload records, turning query cursors into one record or a list
 * through the inherited readFromCursor and closing every cursor it is given.
 */
package com.dorvinia.cylavik.uploadlibrary.db;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.util.ArrayList;
import java.util.List;

public class BaseUploadStorage extends AbsUploadStorage<BaseUpload> {

    public BaseUploadStorage(SqliteDB database) {
        super(database);
        // Sets the same table name the parent constructor already set.
        this.tableName = "lz_uploads";
    }

    @Override
    @Nullable
    public BaseUpload fromCursor(Cursor cursor) {
        BaseUpload ret = null;
        if (cursor != null) {
            try {
                // Only the first row is read; an empty cursor or any exception while reading
                // yields null.
                if (cursor.moveToFirst()) {
                    ret = new BaseUpload();
                    readFromCursor(ret, cursor);
                }
            } catch (Exception e) {
                LegacyLog.error(e);
                ret = null;
            } finally {
                cursor.close();
            }
        }
        return ret;
    }


    @Override
    public List<BaseUpload> listFromCursor(Cursor cursor) {
        // A null cursor yields null rather than an empty list, so callers of getAllUploads or
        // getUploadsForJockey must handle both.
        List<BaseUpload> ret = null;
        if (cursor != null) {
            ret = new ArrayList<BaseUpload>();
            try {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    BaseUpload item = new BaseUpload();
                    readFromCursor(item, cursor);
                    ret.add(item);
                }
            } catch (Exception e) {
                LegacyLog.error(e);
            } finally {
                cursor.close();
            }
        }

        return ret;
    }
}
