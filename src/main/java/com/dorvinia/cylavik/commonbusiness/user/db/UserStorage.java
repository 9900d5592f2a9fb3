/*
 * Keeps user profiles in one SQLite table named users and turns rows back into User objects. Save
 * calls from User, SimpleUser or protobuf messages build ContentValues and write them, mostly on
 * ThreadExecutor.ASYNC, while every read runs a query on the caller's thread and maps each row
 * with fillUser. A single shared instance from getInstance owns the SqliteDB handle.
 * UserTableBuilder supplies the CREATE statement and the step-by-step column upgrades between
 * schema versions. Most methods are wrapped in BlockTracer2 start/end pairs with a fixed number
 * each.
 */
package com.dorvinia.cylavik.commonbusiness.user.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.StorageColumnObserver;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton storage for the users table. It is built once, lazily, on top of the shared SqliteDB
 * instance that is also handed to StorageColumnObserver.
 */
public class UserStorage extends StorageColumnObserver {
   private SqliteDB database;
   /**
    * Volatile so the double-checked locking in getInstance never shows another thread a half-built
    * object.
    */
   private static volatile UserStorage instance;

   /**
    * Column names of the users table. The SQL and cursor lookups below repeat these as string
    * literals, so renaming a constant does not change the schema or the queries.
    */
   public static final String TABLE_NAME = "users";
   public static final String ID = "id";
   public static final String NAME = "name";
   public static final String GENDER = "gender";
   public static final String THUMB_FILE = "ptr_t_f";
   public static final String THUMB_WIDTH = "ptr_t_w";
   public static final String THUMB_HEIGHT = "ptr_t_h";
   public static final String ORIGINAL_FILE = "ptr_o_f";
   public static final String ORIGINAL_WIDTH = "ptr_o_w";
   public static final String ORIGINAL_HEIGHT = "ptr_o_h";
   public static final String RADIO_ID = "radioId";
   public static final String USER_STAMP = "user_stamp";
   public static final String BIRTHDAY = "birthday";
   public static final String AGE = "age";
   public static final String CONSTELLATION = "constellation";
   public static final String COUNTRY = "country";
   public static final String PROVINCE = "province";
   public static final String CITY = "city";
   public static final String SIGNATURE = "signature";
   public static final String MY_LIVE_ID = "my_live_id";
   public static final String NATIONAL_FLAG_URL = "national_flag_url";
   public static final String PTR_ANIM = "ptr_anim";

   private UserStorage() {
      super(SqliteDB.getInstance());

      this.database = SqliteDB.getInstance();
   }

   /**
    * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
    * and the inner test stops two threads that both passed the outer one from each building an
    * instance.
    */
   public static UserStorage getInstance() {
      BlockTracer2.start(76286);
      if (instance == null) {
         synchronized (UserStorage.class) {
            try {
               if (instance == null) {
                  instance = new UserStorage();
               }
            } catch (Throwable e) {
               BlockTracer2.end(76286);
               throw e;
            }
         }
      }

      UserStorage storage = instance;
      BlockTracer2.end(76286);
      return storage;
   }

   /**
    * Copies one cursor row into the given User. It replaces any existing portrait with a fresh
    * Photo and the radio list with a new one-element list. The cursor must already sit on a row
    * and contain every listed column, because getColumnIndex is used without a check.
    */
   private void fillUser(User user, Cursor cursor) {
      BlockTracer2.start(76303);
      user.id = cursor.getLong(cursor.getColumnIndex("id"));
      user.name = cursor.getString(cursor.getColumnIndex("name"));
      user.gender = cursor.getInt(cursor.getColumnIndex("gender"));
      user.portrait = new Photo();
      user.portrait.thumb.file = cursor.getString(cursor.getColumnIndex("ptr_t_f"));
      user.portrait.thumb.width = cursor.getInt(cursor.getColumnIndex("ptr_t_w"));
      user.portrait.thumb.height = cursor.getInt(cursor.getColumnIndex("ptr_t_h"));
      user.portrait.original.file = cursor.getString(cursor.getColumnIndex("ptr_o_f"));
      user.portrait.original.width = cursor.getInt(cursor.getColumnIndex("ptr_o_w"));
      user.portrait.original.height = cursor.getInt(cursor.getColumnIndex("ptr_o_h"));
      user.radio = new ArrayList<>();
      // The table stores only one radio id, so radio always comes back as a list of exactly one
      // value.
      user.radio.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex("radioId"))));
      user.userStamp = cursor.getInt(cursor.getColumnIndex("user_stamp"));
      user.birthday = cursor.getLong(cursor.getColumnIndex("birthday"));
      user.age = cursor.getInt(cursor.getColumnIndex("age"));
      user.constellation = cursor.getString(cursor.getColumnIndex("constellation"));
      user.country = cursor.getString(cursor.getColumnIndex("country"));
      user.province = cursor.getString(cursor.getColumnIndex("province"));
      user.city = cursor.getString(cursor.getColumnIndex("city"));
      user.signature = cursor.getString(cursor.getColumnIndex("signature"));
      user.myLiveId = cursor.getLong(cursor.getColumnIndex("my_live_id"));
      user.nationalFlagUrl = cursor.getString(cursor.getColumnIndex("national_flag_url"));
      user.portrait.animateAvatar = cursor.getString(cursor.getColumnIndex("ptr_anim"));
      BlockTracer2.end(76303);
   }

   private void onUserLoaded(User user) {
   }

   /**
    * Returns the first row whose id equals userId, or null when there is no such row or the query
    * throws. The cursor is always closed in finally.
    */
   private User findUserById(long userId) {
      BlockTracer2.start(76295);
      Cursor cursor = this.database.query("users", null, "id = " + userId, null, null);

      try {
         if (cursor.moveToFirst()) {
            User user = new User();
            this.fillUser(user, cursor);
            return user;
         }
      } catch (Exception e) {
         Logz.error(e);
      } finally {
         if (cursor != null)
            cursor.close();
         BlockTracer2.end(76295);
      }

      return null;
   }

   /**
    * A user counts as current only while the session reports a login and its uid equals userId.
    * With no login the result is false for any id.
    */
   private boolean isCurrentUser(long userId) {
      BlockTracer2.start(76287);
      SessionDBHelper sessionHelper = SessionStorage.getSessionHelper();
      if (sessionHelper.isLoggedIn() && sessionHelper.getCurrentUid() == userId) {
         BlockTracer2.end(76287);
         return true;
      } else {
         BlockTracer2.end(76287);
         return false;
      }
   }

   /**
    * Ignores a null message or one without a user part. Otherwise it converts the message and
    * hands it to the asynchronous saveUser.
    */
   public void saveUserPlus(ZalneRaBusiness.ppUserPlus userplus) {
      BlockTracer2.start(76289);
      if(userplus != null && userplus.hasUser()) {
         User user = new User();
         user.copyUserFromPbPPUserPlus(userplus);
         this.saveUser(user);
      }

      BlockTracer2.end(76289);
   }

   /**
    * Queues the write and returns at once, so a read made straight after this call may not see the
    * new values yet.
    */
   public void saveSimpleUser(final SimpleUser simpleUser) {
      BlockTracer2.start(76292);
      ThreadExecutor.ASYNC.execute(new Runnable() {
         @Override
         public void run() {
            BlockTracer2.start(76261);
            ContentValues values = new ContentValues();
            values.put("id", Long.valueOf(simpleUser.userId));
            values.put("name", simpleUser.name);
            // Without a portrait the six portrait columns are left out of the values. An update
            // then keeps the stored portrait instead of clearing it.
            if (simpleUser.portrait != null) {
               values.put("ptr_t_f", simpleUser.portrait.thumb.file);
               values.put("ptr_t_w", Integer.valueOf(simpleUser.portrait.thumb.width));
               values.put("ptr_t_h", Integer.valueOf(simpleUser.portrait.thumb.height));
               values.put("ptr_o_f", simpleUser.portrait.original.file);
               values.put("ptr_o_w", Integer.valueOf(simpleUser.portrait.original.width));
               values.put("ptr_o_h", Integer.valueOf(simpleUser.portrait.original.height));
            }

            values.put("gender", Integer.valueOf(simpleUser.gender));
            // An existing row gets an update limited to id, name, gender and the optional portrait
            // columns, so fields such as birthday or signature survive. Only a missing row goes
            // through replace.
            if (UserStorage.this.existsUser(simpleUser.userId)) {
               UserStorage.this.database.update("users", values, "id = " + simpleUser.userId, null);
            } else {
               UserStorage.this.database.replace("users", "user", values);
            }

            BlockTracer2.end(76261);
         }
      });
      BlockTracer2.end(76292);
   }

   /**
    * A null user is dropped without any write. Any other user is written by writeUser on the async
    * executor, not on the caller's thread.
    */
   public void saveUser(final User user) {
      BlockTracer2.start(76290);
      if(user == null) {
         BlockTracer2.end(76290);
      } else {
         ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
               BlockTracer2.start(76248);
               UserStorage.this.writeUser(user);
               BlockTracer2.end(76248);
            }
         });
         BlockTracer2.end(76290);
      }
   }

   /**
    * Builds the full column set for one User and writes it with replace, keyed on the id primary
    * key. It runs on whatever thread calls it: the async task from saveUser, or the caller's
    * thread inside saveProtoUsersInTransaction.
    */
   private void writeUser(User user) {
      ContentValues values = new ContentValues();
      values.put("id", Long.valueOf(user.id));
      values.put("name", user.name);
      values.put("gender", Integer.valueOf(user.gender));
      if (user.portrait != null) {
         if (user.portrait.thumb != null) {
            values.put("ptr_t_f", user.portrait.thumb.file);
            values.put("ptr_t_w", Integer.valueOf(user.portrait.thumb.width));
            values.put("ptr_t_h", Integer.valueOf(user.portrait.thumb.height));
         }

         if (user.portrait.original != null) {
            values.put("ptr_o_f", user.portrait.original.file);
            values.put("ptr_o_w", Integer.valueOf(user.portrait.original.width));
            values.put("ptr_o_h", Integer.valueOf(user.portrait.original.height));
         }
      }

      // Only the first radio id is kept. For example, a radio list of [-1, 5] writes no radioId at
      // all, because the first entry is negative and the rest are ignored.
      if (user.radio != null && user.radio.size() > 0) {
         long rid = user.radio.get(0).longValue();
         if (rid >= 0L) {
            values.put("radioId", Long.valueOf(rid));
         }
      }

      values.put("user_stamp", Integer.valueOf(user.userStamp));
      values.put("birthday", Long.valueOf(user.birthday));
      values.put("age", Integer.valueOf(user.age));
      values.put("country", user.country);
      values.put("province", user.province);
      values.put("city", user.city);
      values.put("constellation", user.constellation);
      values.put("signature", user.signature);
      values.put("my_live_id", Long.valueOf(user.myLiveId));
      values.put("national_flag_url", user.nationalFlagUrl);
      // A user without a portrait stores an empty string for the animated avatar rather than
      // leaving the column out.
      if (user.portrait != null) {
         values.put("ptr_anim", user.portrait.animateAvatar);
      } else {
         values.put("ptr_anim", "");
      }

      this.database.replace("users", null, values);
   }

   /**
    * Converts one protobuf user and saves it asynchronously through saveUser.
    */
   public void saveProtoUser(LZModelsPtlbuf.user protoUser) {
      BlockTracer2.start(76288);
      User user = new User();
      user.copyWithProtoBufUser(protoUser);
      this.saveUser(user);
      BlockTracer2.end(76288);
   }

   /**
    * Unlike saveProtoUsers, this writes every user synchronously on the caller's thread inside one
    * transaction. The transaction is marked successful only after the loop has written the last
    * user.
    */
   public void saveProtoUsersInTransaction(List<LZModelsPtlbuf.user> users) {
      BlockTracer2.start(76294);
      int transaction = this.database.beginTransaction();
      for (LZModelsPtlbuf.user protoUser : users) {
         User user = new User();
         user.copyWithProtoBufUser(protoUser);
         this.writeUser(user);
      }
      this.database.setTransactionSuccessful(transaction);
      this.database.endTransaction(transaction);
      BlockTracer2.end(76294);
   }

   /**
    * Each user becomes its own queued write. The writes are neither grouped in a transaction nor
    * finished when this method returns.
    */
   public void saveProtoUsers(List<LZModelsPtlbuf.user> users) {
      BlockTracer2.start(76293);
      for (LZModelsPtlbuf.user protoUser : users) {
         this.saveProtoUser(protoUser);
      }

      BlockTracer2.end(76293);
   }

   /**
    * True when at least one row has this id. If reading the count throws, the error is logged and
    * false is returned.
    */
   public boolean existsUser(long userId) {
      BlockTracer2.start(76304);
      String sql = "id = " + userId;
      Cursor cursor = this.database.query("users", new String[]{"*"}, sql, null, null);

      boolean result;
      try {
         boolean exist = cursor.getCount() > 0;
         result = exist;
         return result;
      } catch (Exception e) {
         Logz.error(e);
      } finally {
         if (cursor != null)
            cursor.close();
         BlockTracer2.end(76304);
      }

      return false;
   }

   /**
    * Deletes every row of the users table by passing no where clause, and logs the value that
    * delete returns. With no database handle it only logs and returns.
    */
   public void clearAll() {
      BlockTracer2.start(76305);
      Log.d("AccountStorage", "database clearAll table 3 " + (this.database == null));
      if (this.database == null) {
         BlockTracer2.end(76305);
      } else {
         Log.d("AccountStorage", "database clearAll table 4 " + this.database.delete("users", null, null));
         BlockTracer2.end(76305);
      }

   }

   /**
    * Reads every row, highest id first, into a new list. An empty table gives an empty list. If
    * mapping a row throws, the error is logged and the users read before it are still returned.
    */
   public List<User> getAllUsers() {
      BlockTracer2.start(76302);
      List<User> results = new ArrayList<>();
      Cursor cursor = this.database.query("users", null, null, null, "id DESC ");

      try {
         if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); ++i) {
               cursor.moveToPosition(i);
               User user = new User();
               this.fillUser(user, cursor);
               results.add(user);
            }
         }
      } catch (Exception e) {
         Logz.error(e);
      } finally {
         if (cursor != null)
            cursor.close();
         BlockTracer2.end(76302);
      }

      return results;
   }

   /**
    * Returns the stored user or null. onUserLoaded runs only when the user was found and is the
    * logged-in session user, and it does not change the returned value.
    */
   public User getUserById(long userId) {
      BlockTracer2.start(76300);
      User user = this.findUserById(userId);
      if (user != null && this.isCurrentUser(userId)) {
         this.onUserLoaded(user);
      }

      BlockTracer2.end(76300);
      return user;
   }

   public User getUserByName(String userName) {
      BlockTracer2.start(76297);
      // a null name matches no row
      if (userName == null) {
         BlockTracer2.end(76297);
         return null;
      }
      // The name is bound as a query argument, so quotes in it need no escaping. When several rows
      // share a name, only the first one the cursor returns is used.
      String sql = "name = ?";
      Cursor cursor = this.database.query("users", null, sql, new String[]{userName}, null);

      try {
         if (cursor.moveToFirst()) {
            User user = new User();
            this.fillUser(user, cursor);
            return user;
         }
      } catch (Exception e) {
         Logz.error(e);
      } finally {
         if (cursor != null)
            cursor.close();
         BlockTracer2.end(76297);
      }

      return null;
   }

   /**
    * Same test as existsUser, but a null cursor also gives false instead of reaching getCount.
    */
   public boolean containsUser(long userId) {
      BlockTracer2.start(76298);
      String sql = "id = " + userId;
      Cursor cursor = this.database.query("users", null, sql, null, null);

      boolean result;
      try {
         boolean exist = false;
         if (cursor != null) {
            exist = cursor.getCount() > 0;
         }

         result = exist;
         return result;
      } catch (Exception e) {
         Logz.error(e);
      } finally {
         if (cursor != null)
            cursor.close();
         BlockTracer2.end(76298);
      }

      return false;
   }

   /**
    * Table definition used by the database layer: the table name, the create statement, and the
    * upgrade steps between schema versions.
    */
   public static class UserTableBuilder implements BuildTable {
      public UserTableBuilder() {
      }

      @Override
      public String getName() {
         return "users";
      }

      /**
       * IF NOT EXISTS makes running this again on an existing table harmless. The column list
       * matches the constants of the outer class.
       */
      @Override
      public String[] onCreate() {
         String[] tables = new String[]{"CREATE TABLE IF NOT EXISTS users ( id INTEGER PRIMARY KEY, name TEXT, gender INT, ptr_t_f TEXT, ptr_t_w INT, ptr_t_h INT, ptr_o_f TEXT, ptr_o_w INT, ptr_o_h INT, radioId INT, user_stamp INT,birthday INT, age INT, constellation STRING, country STRING, province STRING, city STRING, signature STRING, my_live_id INT, national_flag_url STRING, ptr_anim STRING)"};
         return tables;
      }

      /**
       * Upgrade steps run in a switch whose cases fall through on purpose: entering at an old
       * version runs every later step down to default. Versions 20 to 95 are mapped to case 93, so
       * they only gain national_flag_url and ptr_anim.
       */
      @Override
      public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
         BlockTracer2.start(76272);
         Logz.tag("UserStorageBuildTable").i("onUpdate oldVersion = " + oldVersion + " newVersion = " + newVersion);
         // For example, oldVersion 5 with newVersion 100 enters at case 5. It adds user_stamp,
         // sets it to 0, adds the eight profile columns, then national_flag_url and ptr_anim.
         // oldVersion 96 adds only ptr_anim, and any version above 96 changes nothing.
         switch (oldVersion > 19 && oldVersion < 96 ? 93 : oldVersion) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
               // The earlier steps check newVersion so a partial upgrade stops at its target. The
               // steps at 93 and 96 have no such check and run whenever they are reached.
               if (newVersion > 6) {
                  db.execSQL("ALTER TABLE " + "users" + " ADD COLUMN " + "user_stamp" + " INT");
               }
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
               if (newVersion > 17) {
                  // Sets user_stamp to 0 on every row, so rows that got the new column in the step
                  // above do not keep it empty.
                  db.execSQL("UPDATE users SET user_stamp = 0");
               }
            case 18:
            case 19:
               if (newVersion > 19) {
                  db.execSQL("ALTER TABLE users ADD COLUMN birthday INT");
                  db.execSQL("ALTER TABLE users ADD COLUMN age INT");
                  db.execSQL("ALTER TABLE users ADD COLUMN constellation STRING");
                  db.execSQL("ALTER TABLE users ADD COLUMN country STRING");
                  db.execSQL("ALTER TABLE users ADD COLUMN province STRING");
                  db.execSQL("ALTER TABLE users ADD COLUMN city STRING");
                  db.execSQL("ALTER TABLE users ADD COLUMN signature STRING");
                  db.execSQL("ALTER TABLE users ADD COLUMN my_live_id INT");
               }
            case 93:
               db.execSQL("ALTER TABLE users ADD COLUMN national_flag_url STRING");
            case 96:
               db.execSQL("ALTER TABLE users ADD COLUMN ptr_anim STRING");
            default:
               BlockTracer2.end(76272);
         }
      }
   }
}
