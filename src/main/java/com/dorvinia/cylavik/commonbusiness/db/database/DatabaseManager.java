/*
 * Owns the app's single SQLite database and the table-access objects built on it. The constructor
 * gathers a name-keyed map of table builders, then lets the host, chat and live-room module
 * services add their own. initDb() must run next: it creates the storage directories, opens the
 * database with that map, installs the upload listeners and fetches the storage singletons that
 * the getters return. Until initDb() finishes, every storage getter returns null. The upload
 * callbacks look up photo records through the DatabaseManager held by PongCore, so they act on
 * that instance's room storage rather than necessarily on this one.
 */
package com.dorvinia.cylavik.commonbusiness.db.database;

import com.google.protobuf.ByteString;
import com.dorvinia.cylavik.common.base.models.bean.PhotoUpload;
import com.dorvinia.cylavik.common.base.models.db.AnimEffectStorage;
import com.dorvinia.cylavik.common.base.models.db.ExtraStorage;
import com.dorvinia.cylavik.common.base.models.db.FeedbackVersionStorage;
import com.dorvinia.cylavik.common.base.models.db.MessageStorage;
import com.dorvinia.cylavik.common.base.models.db.PictureDao;
import com.dorvinia.cylavik.common.base.models.db.RoomStorage;
import com.dorvinia.cylavik.common.base.models.file.AppFileManager;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.live.db.ILiveRoomModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleDBService;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.user.db.RelatedUsersDao;
import com.dorvinia.cylavik.commonbusiness.user.db.UserBlackStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusDetailPropertyStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusExPropertyStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.utils.NotificationUploadHelper;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StoragePaths;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.shared.SharedStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.uploadlibrary.UploadManager2;
import com.dorvinia.cylavik.uploadlibrary.listener.OnNotificationUploadListener;
import com.dorvinia.cylavik.uploadlibrary.listener.OnUploadStatusListener;
import com.dorvinia.cylavik.uploadlibrary.model.QiniuUploadEngine;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.photo.PhotoUploadHolder;
import app.photo.PhotoUploadRequest;

public class DatabaseManager
{
	/**
	 * The open database; it is set only by initDb() and cleared by closeDatabase(), so it is null
	 * before the first open and after a close.
	 */
	private SqliteDB dbHelper;

	/**
	 * Storage handles filled by initDb() and never cleared, so they keep pointing at their
	 * singletons even after closeDatabase().
	 */
	private UserStorage contactDb;
	private RoomStorage roomDb;
	private PictureDao giftDb;
	private MessageStorage messageDb;
	private SessionDBHelper sessionDbHelper;
	private AnimEffectStorage photoDb;
	private UserPlusStorage userInfoDb;
	private UserPlusExPropertyStorage followDb;
	private UserPlusDetailPropertyStorage userSettingDb;
	private RelatedUsersDao userSessionDb;
	private FeedbackVersionStorage commonDb;
	private UserBlackStorage userDb;

	private String dbDir;

	/**
	 * Table builders keyed by each builder's getName(). A second builder with the same name
	 * replaces the first, so module services can override a built-in table by reusing its name.
	 */
	private HashMap<String, BuildTable> buildTables;

	/**
	 * Passed to initDatabase() as the schema version for the database file.
	 */
	public static final int DB_VERSION = 97;
	/**
	 * Analytics event label sent after a photo upload succeeds.
	 */
	public static final String PHOTO_SUCCESS_EVENT = "EVENT_LIVE_LIVEHOME_MORE_PHOTO_SUCCESS_RESULT";

	/**
	 * Module database services read once in the constructor; any of them may be null, in which
	 * case that module adds no tables.
	 */
	IHostModuleDBService hostDbService;
	IChatModuleDBService chatDbService;
	ILiveRoomModuleDBService liveRoomDbService;
	
	/**
	 * The built-in builders are all put into the map before any module service sees it. The module
	 * services then run in host, chat, live-room order, so a later service can replace a table an
	 * earlier one registered. Nothing is opened here; dbDir is only stored for initDb().
	 */
	public DatabaseManager(String dbDir)
	{ 
		hostDbService=ModuleServiceUtil.HostService.hostModuleDBService;
		chatDbService=ModuleServiceUtil.ChatService.chatModuleDBService;
		liveRoomDbService=ModuleServiceUtil.LiveRoomService.liveRoomModuleDBService;
		this.dbDir = dbDir;
		buildTables = new HashMap<String, BuildTable>();
		BuildTable sessionStorage = SessionStorage.getTableBuilder();
		buildTables.put(sessionStorage.getName(), sessionStorage);
		BuildTable dddTable = UploadManager2.getUploadTable();
		buildTables.put(dddTable.getName(), dddTable);
		UserStorage.UserTableBuilder userb = new UserStorage.UserTableBuilder();
		buildTables.put(userb.getName(), userb);
		RoomStorage.RoomTableBuilder roomb = new RoomStorage.RoomTableBuilder();
		buildTables.put(roomb.getName(), roomb);
		PictureDao.PictureTableBuilder pictureb = new PictureDao.PictureTableBuilder();
		buildTables.put(pictureb.getName(), pictureb);
		UserBlackStorage.UserBlackTable userBlackb = new UserBlackStorage.UserBlackTable();
		buildTables.put(userBlackb.getName(), userBlackb);
		MessageStorage.MessageTableBuilder messageTableBuilder = new MessageStorage.MessageTableBuilder();
		buildTables.put(messageTableBuilder.getName(), messageTableBuilder);
		ExtraStorage.ExtraTableBuilder extraTableBuilder = new ExtraStorage.ExtraTableBuilder();
		buildTables.put(extraTableBuilder.getName(), extraTableBuilder);
		AnimEffectStorage.AnimEffectTableBuilder ab = new AnimEffectStorage.AnimEffectTableBuilder();
		buildTables.put(ab.getName(), ab);
		UserPlusStorage.UserPlusTable upt = new UserPlusStorage.UserPlusTable();
		buildTables.put(upt.getName(), upt);
		UserPlusExPropertyStorage.UserPlusExPropertyTable upet = new UserPlusExPropertyStorage.UserPlusExPropertyTable();
		buildTables.put(upet.getName(), upet);
		RelatedUsersDao.RelatedUsersTable rut = new RelatedUsersDao.RelatedUsersTable();
		buildTables.put(rut.getName(), rut);
		UserPlusDetailPropertyStorage.UserPlusDetailPropertyTable updt = new UserPlusDetailPropertyStorage.UserPlusDetailPropertyTable();
		buildTables.put(updt.getName(), updt);

		FeedbackVersionStorage.FeedbackVersionTableBuilder fVersionTable = new FeedbackVersionStorage.FeedbackVersionTableBuilder();
		buildTables.put(fVersionTable.getName(), fVersionTable);
		SharedStorage.SharedTableBuilder sharedTable = new SharedStorage.SharedTableBuilder();
		buildTables.put(sharedTable.getName(), sharedTable);


		if (null!=hostDbService)		{
			hostDbService.initBuildTable(buildTables);
		}
		if (null!=chatDbService)		{
			chatDbService.initBuildTable(buildTables);
		}
		if (null!=liveRoomDbService)		{
			liveRoomDbService.initBuildTable(buildTables);
		}
	}

	/**
	 * Registers the upload-status and notification listeners with UploadManager2. Only uploads
	 * with mediaType 0 are looked up in room storage and cast to PhotoUpload; other media types
	 * get logging only. A missing record (null from getUpload) is skipped silently. Only the
	 * status-listener registration is wrapped in try/catch, so a failure there is logged and the
	 * notification listener is still registered.
	 */
	private void registerUploadListeners()
	{
        try {
            UploadManager2.setOnUploadStatusListener(new OnUploadStatusListener() {

                @Override
                public void onCancel(BaseUpload baseUpload, boolean removed) {
                    Logz.debug("onCancel: " + baseUpload);
                    // When removed is true the photo record is deleted; when false it is reset.
                    if (baseUpload.mediaType == 0) {
                        PhotoUpload upload = (PhotoUpload) PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().getUpload(baseUpload.uploadId);
                        if (upload != null) {
                            if (removed) {
                                upload.deleteUpload();
                            } else {
                                upload.resetUpload(true);
                            }
                        }
                    }
                }

                @Override
                public void onCheck(BaseUpload baseUpload) {
                    Logz.debug("onCheck: " + baseUpload);
                    // The check step is passed on to the stored photo record so its state follows
                    // the upload engine's.
                    if (baseUpload.mediaType == 0) {
                        PhotoUpload photoUpload = (PhotoUpload) PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().getUpload(baseUpload.uploadId);
                        if (photoUpload != null) {
                            photoUpload.checkUpload();
                        }
                    }
                }

                @Override
                public void onComplete(BaseUpload baseUpload) {
                    Logz.debug("LzUploadManager onComplete: " + baseUpload);
                }

                @Override
                public void onSuccess(BaseUpload baseUpload) {
                    // The engine's upload entry is deleted first, whatever its media type. The
                    // photo record is then marked successful and removed from room storage, and
                    // listeners are told in three ways: a notification, an EventBus
                    // PhotoUploadRequest, and analytics.
                    baseUpload.deleteUpload();
                    if (baseUpload.mediaType == 0) {
                        PhotoUpload photoUpload = (PhotoUpload) PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().getUpload(baseUpload.uploadId);
                        if (photoUpload != null) {
                            photoUpload.successUpload();
                            PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().removeUpload(photoUpload.uploadId);
                            PongCore.Companion.getInstance().getNotificationCenter().postNotification("uploadPictureSuccess");
                            // The upload engine's success notice is sent only when the platform
                            // value is not 1.
                            if (baseUpload.platform != 1) {
                                QiniuUploadEngine.notifyUploadSuccess();
                            }
                            EventBus.getDefault().post(new PhotoUploadRequest(photoUpload));
                            // Analytics run on the computation executor so the callback returns
                            // without waiting. Exceptions from building or sending the JSON event
                            // are caught and printed, so they do not escape the runnable.
                            ThreadExecutor.COMPUTATION.execute(new Runnable() {
                                @Override
                                public void run() {
                                    CobubEventTracker.trackEventLabel(PHOTO_SUCCESS_EVENT, null, false);
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("$title", "直播间");
                                        jsonObject.put("$element_name", "发送图片成功");
                                        CobubEventTracker.trackEvent("ActionSuccess", jsonObject);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onSuccess(BaseUpload baseUpload, ByteString byteString) {
                }

                @Override
                public void onPending(BaseUpload baseUpload) {
                    Logz.debug("onPending: --baseUpload=%s", baseUpload);
                }


                @Override
                public void onStart(BaseUpload baseUpload) {
                    Logz.debug("onStart: " + baseUpload);
                    if (baseUpload.mediaType == 0) {
                        PhotoUpload upload = (PhotoUpload) PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().getUpload(baseUpload.uploadId);
                        if (upload != null) {
                            upload.runUpload();
                        }
                    }
                }


                @Override
                public void onProgress(BaseUpload baseUpload, float v, float v1) {
                    Logz.tag("AsyncUpload").i("onProgress: %s   speed=%s", v, v1);

                }

                @Override
                public void onRetry(BaseUpload baseUpload, int times, boolean isPlatformChange) {
                    Logz.debug("onRetry: " + baseUpload+" isPlatformChange "+isPlatformChange);
                }

                @Override
                public void onFailed(BaseUpload baseUpload, boolean pause, String error) {
                    Logz.debug("onFailed: " + baseUpload);
                    Logz.tag("AsyncUpload").i("AsyncUpload 上传失败："+error);

                    // A null upload returns early, so only the two log lines above run for it.
                    if (baseUpload == null) {
                        return;
                    }
                    if (baseUpload.mediaType == 0) {
                        PhotoUpload upload = (PhotoUpload) PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().getUpload(baseUpload.uploadId);
                        if (upload != null) {
                            // The PhotoUploadHolder event is posted before the state change. Then
                            // pause=true pauses both the engine entry and the photo record, while
                            // pause=false deletes both. A failed upload is therefore either
                            // resumable or gone, never half kept.
                            EventBus.getDefault().post(new PhotoUploadHolder(upload));
                            if (pause) {
                                baseUpload.pauseUpload();
                                upload.pauseUpload();
                            } else {
                                baseUpload.deleteUpload();
                                upload.deleteUpload();
                            }
                        }
                    }
                }

                @Override
                public void onPause(BaseUpload baseUpload) {
                    Logz.debug("onPause: " + baseUpload);
                    // The upload notification is cancelled for every paused upload, before the
                    // media-type check.
                    NotificationUploadHelper.cancelUploadNotification();
                    if (baseUpload.mediaType == 0) {
                        PhotoUpload upload = (PhotoUpload) PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().getUpload(baseUpload.uploadId);
                        if (upload != null) {
                            upload.pauseUpload();
                        }
                    }
                }

            });
        } catch (Exception e) {
            Logz.error(e);
        }
		// Routes UploadManager2's notification requests to NotificationUploadHelper.
		// refreshUploadingNotification does nothing, so progress notifications are not updated
		// from here.
		UploadManager2.setOnNotificationUploadListener(new OnNotificationUploadListener() {
			@Override
			public void refresh() {
				NotificationUploadHelper.notifyUploadResult();
			}

			@Override
			public void refreshUploadingNotification(LinkedList<BaseUpload> pendingQueue, BaseUpload runningQueue, boolean isUpload, int count) {
			}

			@Override
			public void removeFailedUpload(BaseUpload uploadHolder) {
				NotificationUploadHelper.reset();
			}

			@Override
			public void removeUploading() {
				NotificationUploadHelper.cancelUploadNotification();
			}

			@Override
			public void showFinishNotification(LinkedList<BaseUpload> allFailQueue) {
				NotificationUploadHelper.onUploadFinished(allFailQueue);
			}
		});
	}

	/**
	 * Safe to call more than once: after the first call dbHelper is null and later calls do
	 * nothing. The storage fields are left as they are.
	 */
	public void closeDatabase()
	{
		if (null != dbHelper)
		{
			dbHelper.close();
			dbHelper = null;
		}
	}

	
	/**
	 * Order matters. The directories are created first, then any previously opened database is
	 * closed and the shared SqliteDB is opened with every registered table. The upload listeners
	 * and storage singletons are set up only after a successful open. If initDatabase() returns
	 * false, a RuntimeException is thrown and listeners, storage fields and getters stay as they
	 * were. Calling it again reopens the database and registers the listeners again.
	 */
	public void initDb()
	{

		long start = System.currentTimeMillis(); 
		String dbPath = StoragePaths.getDbPath();
		// Each directory is created only if missing. The mkdirs() result is not checked, so a
		// directory that cannot be created shows up only later, when something writes to it.
		File file = new File(StoragePaths.filesPath);
		if (!file.exists())
		{
			file.mkdirs();
		}
		file = new File(StoragePaths.animResDirPath);
		if (!file.exists())
		{
			file.mkdirs();
		}
		file = new File(dbDir);
		if (!file.exists())
		{
			file.mkdirs();
		}
		file = new File(getDownloadDir());
		if (!file.exists())
		{
			file.mkdirs();
		}
		file = new File(getFileDir());
		if (!file.exists())
		{
			file.mkdirs();
		}

		// Closing first releases any database this manager opened before SqliteDB.getInstance() is
		// asked for one again.
		closeDatabase();
		dbHelper = SqliteDB.getInstance();
		Logz.error("RXD"+dbHelper);
		if (false == dbHelper.initDatabase(dbPath, null, DB_VERSION, buildTables))
		{
			throw new RuntimeException("mSqlDB.openDatebase fail");
		}
		registerUploadListeners();

		contactDb = UserStorage.getInstance();
		// SessionStorage must be given the open database before its helper is read on the next
		// line.
		SessionStorage.init(dbHelper);
		sessionDbHelper = SessionStorage.getSessionDBHelper();
		roomDb = RoomStorage.getInstance();
		giftDb = PictureDao.getInstance();
		messageDb = MessageStorage.getInstance();
		photoDb = AnimEffectStorage.getInstance();
		userInfoDb = UserPlusStorage.getInstance();
		followDb = UserPlusExPropertyStorage.getInstance();
		userSettingDb = UserPlusDetailPropertyStorage.getInstance();
		userSessionDb = RelatedUsersDao.getInstance();
		// FeedbackVersionStorage is the only storage built with the open database; the others come
		// from their own getInstance() calls.
		commonDb = new FeedbackVersionStorage(dbHelper);
		userDb = UserBlackStorage.getInstance();
		// Logs how many milliseconds the whole setup took, directory creation included.
		Logz.debug("initDb-------> time= " + (System.currentTimeMillis() - start));
	}

	/**
	 * Only closes the database; registered upload listeners stay in place.
	 */
	public void release()
	{
		closeDatabase();
	}

	/**
	 * Stops room-storage uploads first and then every UploadManager2 upload. The null check lets
	 * this run before initDb(), when room storage is not set yet; in that case only the
	 * UploadManager2 call is made. Any exception is logged, not thrown.
	 */
	public void stopUploads() {
		try {
			if (PongCore.Companion.getInstance().getDatabaseManager().getRoomDb() != null) {
				PongCore.Companion.getInstance().getDatabaseManager().getRoomDb().stopAllUploads();
			}
			UploadManager2.getInstance().stopAll(0);
		} catch (Exception e) {
			Logz.error(e);
		}
	}

	public AnimEffectStorage getPhotoDb() {
		return photoDb;
	}
	/**
	 * No separator is added before "download", so filesDirPath must end with one. For example,
	 * "/data/files/" gives "/data/files/download/". The result always ends with "/".
	 */
	public String getDownloadDir()
	{
		return StoragePaths.filesDirPath + "download" + "/";
	}

	public FeedbackVersionStorage getCommonDb() {
		return commonDb;
	}

	public PictureDao getGiftDb() {
		return giftDb;
	}

	public RoomStorage getRoomDb() {
		return roomDb;
	}

	/**
	 * Returns null before initDb() and after closeDatabase().
	 */
	public SqliteDB getDbHelper() {
		return dbHelper;
	}

	public SessionDBHelper getSessionDbHelper() {
		return sessionDbHelper;
	}

	public MessageStorage getMessageDb() {
		return messageDb;
	}

	/**
	 * Read from AppFileManager on every call rather than stored; initDb() uses this path when it
	 * creates the directory.
	 */
	public String getFileDir()
	{
		return AppFileManager.getInstance().getFileDirPath();
	}


	public UserBlackStorage getUserDb()
	{
		return userDb;
	}


	public UserPlusStorage getUserInfoDb() {
		return userInfoDb;
	}

	public UserStorage getContactDb() {
		return contactDb;
	}

    public RelatedUsersDao getUserSessionDb() {
        return userSessionDb;
    }


	// ---- the names callers use for the members above ----

	public SessionDBHelper getSessionDBHelper() {
		return sessionDbHelper;
	}

	public SessionDBHelper getSession() {
		return sessionDbHelper;
	}

	public SessionDBHelper getInstance() {
		return sessionDbHelper;
	}

	public SessionDBHelper getAccountSessionDbStorage() {
		return sessionDbHelper;
	}

	/**
	 * Same object as getPhotoDb().
	 */
	public AnimEffectStorage getAnimEffectStorage() {
		return photoDb;
	}

	/**
	 * Same value as getDownloadDir(), worked out again on each call.
	 */
	public String getDownloadPath() {
		return getDownloadDir();
	}
}
