/*
 * Reads and deletes rows of the pictures table through the shared SqliteDB and turns them into
 * Picture objects. getPicture and getUserPictures both pass their query cursor to read, which
 * builds one Picture per row, parses the photo column's JSON, and closes the cursor.
 * PictureTableBuilder creates the table from the same column constants, so the constants and the
 * schema change together.
 */
package com.dorvinia.cylavik.common.base.models.db;

import android.database.Cursor;

import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.common.base.models.bean.Picture;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The users' pictures kept on this device: one row per picture, its photo as JSON.
 */
public class PictureDao {

    public static final String TABLE_NAME = "pictures";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_GROUP_ID = "group_id";
    public static final String COLUMN_LIST_ID = "list_id";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_PHOTO = "photo";

    private static final PictureDao instance = new PictureDao();

    private final SqliteDB database = SqliteDB.getInstance();

    public static PictureDao getInstance() {
        return instance;
    }

    /**
     * The lookup is by primary key, so the list has at most one entry; the result is null when no
     * row matches or the row could not be read.
     */
    public Picture getPicture(long localId) {
        List<Picture> list = read(database.query(TABLE_NAME, null, COLUMN_ID + " = ?",
                new String[]{String.valueOf(localId)}, null));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Deletes nothing if no row has that id.
     */
    public void deletePicture(long localId) {
        database.delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{String.valueOf(localId)});
    }

    /** The user's pictures in the order they were stored. */
    public List<Picture> getUserPictures(long userId) {
        // Ordering by the autoincrement id puts older rows first; a user with no pictures gets an
        // empty list, not null.
        return read(database.query(TABLE_NAME, null, COLUMN_USER_ID + " = ?",
                new String[]{String.valueOf(userId)}, null, null, COLUMN_ID));
    }

    /**
     * Never returns null: a null cursor gives an empty list, and a missing photo column means no
     * row is read. Bad photo JSON throws, which is logged and ends the loop with the rows read so
     * far, so with three rows and bad JSON in the second only the first comes back. The cursor is
     * closed in every case.
     */
    private List<Picture> read(Cursor cursor) {
        List<Picture> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        try {
            int photoIndex = cursor.getColumnIndex(COLUMN_PHOTO);
            while (photoIndex >= 0 && cursor.moveToNext()) {
                Picture picture = new Picture();
                picture.localId = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                picture.groupId = cursor.getLong(cursor.getColumnIndex(COLUMN_GROUP_ID));
                picture.listId = cursor.getLong(cursor.getColumnIndex(COLUMN_LIST_ID));
                picture.type = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));
                String json = cursor.getString(photoIndex);
                if (json != null) {
                    picture.photo = Photo.parseJson(new JSONObject(json));
                }
                list.add(picture);
            }
        } catch (Exception e) {
            Logz.error(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    public static class PictureTableBuilder implements BuildTable {
        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            return new String[]{"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_USER_ID + " INT, " + COLUMN_GROUP_ID + " INT, " + COLUMN_LIST_ID + " INT, " + COLUMN_TYPE + " INT, "
                    + COLUMN_PHOTO + " TEXT)"};
        }

        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
        }
    }
}
