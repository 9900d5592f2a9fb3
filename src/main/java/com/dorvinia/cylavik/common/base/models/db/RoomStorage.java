/*
 * Keeps PhotoUpload rows in their own table by reusing AbsUploadStorage under a different table
 * name. The single instance is made on first use over the shared SqliteDB, and getUpload and
 * removeUpload find rows by upload id. RoomTableBuilder builds its create statements from the
 * upload table's, so both tables keep the same columns.
 */
package com.dorvinia.cylavik.common.base.models.db;

import android.database.Cursor;

import com.dorvinia.cylavik.common.base.models.bean.PhotoUpload;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.uploadlibrary.db.AbsUploadStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos sent into rooms while they upload: PhotoUpload rows with the upload table's columns,
 * found by the upload id that the upload engine reports.
 */
public class RoomStorage extends AbsUploadStorage<PhotoUpload> {

    public static final String TABLE_NAME = "room_photo_uploads";

    private static RoomStorage instance;

    /**
     * Synchronized so that two threads calling it first at the same moment still share one
     * instance.
     */
    public static synchronized RoomStorage getInstance() {
        if (instance == null) {
            instance = new RoomStorage(SqliteDB.getInstance());
        }
        return instance;
    }

    private RoomStorage(SqliteDB database) {
        super(database);
        this.tableName = TABLE_NAME;
    }

    public PhotoUpload getUpload(long uploadId) {
        return getByUploadId(uploadId);
    }

    public boolean removeUpload(long uploadId) {
        return deleteByUploadId(uploadId);
    }

    @Override
    public PhotoUpload fromCursor(Cursor cursor) {
        // Reads the whole cursor and keeps the first row; the result is null for a null cursor or
        // when there are no rows.
        List<PhotoUpload> list = listFromCursor(cursor);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<PhotoUpload> listFromCursor(Cursor cursor) {
        // Unlike PictureDao, a null cursor gives null here, not an empty list; a row that fails to
        // read ends the loop, the rows before it are returned, and the cursor is closed either
        // way.
        if (cursor == null) {
            return null;
        }
        List<PhotoUpload> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                PhotoUpload upload = new PhotoUpload();
                readFromCursor(upload, cursor);
                list.add(upload);
            }
        } catch (Exception e) {
            Logz.error(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The upload table's columns under this table's name. */
    public static class RoomTableBuilder implements BuildTable {
        private final UploadTableBuilder upload = new UploadTableBuilder();

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            String[] create = upload.onCreate();
            String[] out = new String[create.length];
            for (int i = 0; i < create.length; i++) {
                // The upload table's name is replaced only where a space stands on each side of
                // it.
                out[i] = create[i].replace(" " + upload.getName() + " ", " " + TABLE_NAME + " ");
            }
            return out;
        }

        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
        }
    }
}
