/*
 * Collects timing and error data for image loads and posts each finished record as an
 * "EVENT_SUPPORT_IMAGE_PIPELINE" event through the agent from RdsAgentFactory. beginRecord opens a
 * record under a transaction id, and startRecordWithId adds URL data and indexes the record by
 * url, and by urlKey when no id is given. recordCacheHit, finishDownload, completeRecord and
 * failRecord look the record up by transaction id and fill it in; on a terminal step they post it
 * and remove the keys pointing at it. resolveErrorType sorts a Glide exception into "download",
 * "decode" or "cache" while gathering cause text. networkType is a shared label that
 * updateNetworkType sets, including from ImageRetryManager on connectivity changes.
 */
package com.dorvinia.cylavik.library.glide.rds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.rds.RdsAgent;
import com.dorvinia.cylavik.rds.RdsAgentFactory;
import com.dorvinia.cylavik.rds.RdsParam;
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RdsImageLoadReporter {
    /**
     * One map holds three kinds of key for the same record: transaction id, urlKey and url, so one
     * record can be reachable under several keys at once.
     */
    private static ConcurrentHashMap<String, RdsLoadRecord> pendingRecords = new ConcurrentHashMap<>();
    /**
     * "N/A" means no label has been set yet; postRecord fills it in lazily.
     */
    private static String networkType = "N/A";

    public static void beginRecord(String transactionId, String urlKey) {
        BlockTracer2.enter(65727);
        if (StringUtils.isEmpty(transactionId) || StringUtils.isEmpty(urlKey)) {
            BlockTracer2.exit(65727);
            return;
        }

        RdsLoadRecord record = new RdsLoadRecord();
        record.setUrlKey(urlKey);
        record.setTransactionId(transactionId);
        // The prefix check is case-sensitive, so any key not starting with lowercase "https" is
        // flagged; while flagged, failRecord and the isFinish branch of finishDownload do not
        // post.
        if (!urlKey.startsWith("https")) {
            record.setNotHttps(true);
        }
        // A second beginRecord with the same id replaces the earlier record.
        pendingRecords.put(transactionId, record);
        BlockTracer2.exit(65727);
    }

    /**
     * Returns a category and appends detail text to sb. For a non-Glide exception it returns that
     * exception's own message rather than a category. Example: a GlideException with causes whose
     * message contains "Failed DecodePath" gives "decode".
     */
    private static String resolveErrorType(@NonNull Exception e, @NonNull StringBuilder sb) {
        BlockTracer2.enter(65734);
        if (!(e instanceof GlideException)) {
            if (e.getCause() != null) {
                sb.append(e.getCause().getMessage());
            }
            String errorMessage = e.getMessage();
            BlockTracer2.exit(65734);
            return errorMessage;
        }

        GlideException ex = (GlideException) e;
        // With no causes nothing points elsewhere, so the failure counts as a download error.
        if (ex.getCauses() == null || ex.getCauses().isEmpty()) {
            sb.append(ex.getMessage());
            BlockTracer2.exit(65734);
            return "download";
        }
        // a failed load or decode path means the error occurred on decode
        if (ex.getMessage().contains("Failed LoadPath") || ex.getMessage().contains("Failed DecodePath")) {
            appendCauses(ex, sb);
            BlockTracer2.exit(65734);
            return "decode";
        }

        // Takes the category from the exception's data source when one is recorded.
        DataSource source = readDataSource(ex);
        if (source != null) {
            appendCauses(ex, sb);
            String description = describeSource(source);
            BlockTracer2.exit(65734);
            return description;
        }

        // Depth first: the first nested GlideException that yields a non-empty category wins, HTTP
        // status codes and other messages are appended along the way, and "" means no category was
        // found.
        for (Throwable cause : ex.getCauses()) {
            if (cause instanceof GlideException) {
                String resolveType = resolveErrorType((GlideException) cause, sb);
                if (!StringUtils.isEmpty(resolveType)) {
                    BlockTracer2.exit(65734);
                    return resolveType;
                }
            } else if (cause instanceof HttpException) {
                sb.append(((HttpException) cause).getStatusCode());
            } else {
                sb.append(cause.getMessage());
                sb.append(";");
            }
        }
        BlockTracer2.exit(65734);
        return "";
    }

    @Nullable
    private static DataSource readDataSource(GlideException ex) {
        BlockTracer2.enter(65737);
        try {
            // Reads GlideException's private "dataSource" field by reflection; any failure, such
            // as a missing field, gives null instead of throwing.
            Field s = GlideException.class.getDeclaredField("dataSource");
            s.setAccessible(true);
            DataSource source = (DataSource) s.get(ex);
            BlockTracer2.exit(65737);
            return source;
        } catch (Exception ignore) {
            BlockTracer2.exit(65737);
            return null;
        }
    }

    @NonNull
    private static String describeSource(@NonNull DataSource source) {
        BlockTracer2.enter(65736);
        // REMOTE gives "download", LOCAL gives "decode", the three cache sources give "cache", and
        // any other constant gives "".
        switch (source) {
            case REMOTE: {
                BlockTracer2.exit(65736);
                return "download";
            }
            case LOCAL: {
                BlockTracer2.exit(65736);
                return "decode";
            }
            case MEMORY_CACHE:
            case RESOURCE_DISK_CACHE:
            case DATA_DISK_CACHE: {
                BlockTracer2.exit(65736);
                return "cache";
            }

            default: {
                BlockTracer2.exit(65736);
                return "";
            }
        }
    }

    private static void postRecord(RdsLoadRecord record) {
        BlockTracer2.enter(65733);
        // If no connectivity broadcast has set the label, it is taken from NetworkChecker at the
        // first post.
        if (networkType.equals("N/A")) {
            updateNetworkType(NetworkChecker.getNetworkType());
        }

        // A record opened without an id gets a fresh UUID so the event still carries one;
        // otherwise its id entry is removed from the map.
        if (record.getTransactionId() == null) {
            record.setTransactionId(newTransactionId());
        } else {
            pendingRecords.remove(record.getTransactionId());
        }

        // The callback builds the parameters when the agent calls get(), so record fields and
        // networkType are read at that moment, not when postEvent is called.
        RdsAgentFactory.getRdsAgent().postEvent(
                "EVENT_SUPPORT_IMAGE_PIPELINE",
                new RdsAgent.RdsParamCallback() {
                    @Override
                    public RdsParam get() {
                        BlockTracer2.enter(65687);
                        RdsParam param = RdsParam
                                .create("url", record.getUrl())
                                .put("transactionId", record.getTransactionId())
                                .put("network", networkType)
                                .put("step", record.getState())
                                .put("cdn", record.getCdn())
                                .put("totalCost", record.getTotalCost())
                                .put("downloadCost", record.getDownloadCost())
                                .put("decodeCost", record.getDecodeCost())
                                .put("cacheCost", record.getCacheCost())
                                .put("contentLength", record.getContentLength())
                                .put("appBytes", record.getAppBytes())
                                .put("errMsg", record.getErrMsg())
                                .put("httpCode", record.getHttpCode());
                        BlockTracer2.exit(65687);
                        return param;
                    }
                });
        BlockTracer2.exit(65733);
    }

    public static void failRecord(String transactionId, String errorMessage) {
        BlockTracer2.enter(65732);
        if (StringUtils.isEmpty(transactionId)) {
            BlockTracer2.exit(65732);
            return;
        }
        RdsLoadRecord record = pendingRecords.get(transactionId);
        if (record == null) {
            BlockTracer2.exit(65732);
            return;
        }
        record.setErrMsg(errorMessage);
        // A flagged non-https record is neither posted nor removed here; it stays in the map with
        // the error message set.
        if (!record.isNotHttpsFlag()) {
            postRecord(record);
            // The url entry added by startRecordWithId is removed here too.
            removeRecord(transactionId, record);
        }
        BlockTracer2.exit(65732);
    }

    /**
     * The urlKey entry is removed unconditionally, but the url entry only if it still maps to this
     * record, so a newer load stored under the same url keeps its record.
     */
    private static void removeRecord(String transactionId, RdsLoadRecord record) {
        pendingRecords.remove(transactionId);
        pendingRecords.remove(record.getUrlKey());
        if (record.getUrl() != null) {
            pendingRecords.remove(record.getUrl(), record);
        }
    }

    private static void appendCauses(@NonNull GlideException e, StringBuilder sb) {
        BlockTracer2.enter(65735);
        // Leaf case: the cause's message plus ";", or the exception's own message when there is no
        // cause.
        if (e.getCauses() == null || e.getCauses().isEmpty()) {
            if (e.getCause() != null) {
                sb.append(e.getCause().getMessage());
                sb.append(";");
            } else {
                sb.append(e.getMessage());
            }
            BlockTracer2.exit(65735);
            return;
        }
        for (Throwable cause : e.getCauses()) {
            if (cause instanceof GlideException) {
                appendCauses((GlideException) cause, sb);
            } else if (cause instanceof HttpException) {
                sb.append(((HttpException) cause).getStatusCode());
            } else {
                sb.append(cause.getMessage());
                sb.append(";");
            }
        }
        BlockTracer2.exit(65735);
    }

    // network type codes: -101 Wi-Fi, -1/0 no connection, 1..3 mobile generations
    public static void updateNetworkType(int info) {
        // Codes not listed give an empty label, and "N/A" is never set again, so postRecord does
        // not query NetworkChecker after the first call.
        switch (info) {
            case -1:
            case 0: {
                networkType = "No Connection";
                break;
            }
            case 1: {
                networkType = "2G";
                break;
            }
            case 2: {
                networkType = "3G";
                break;
            }
            case 3: {
                networkType = "4G";
                break;
            }
            case -101: {
                networkType = "WIFI";
                break;
            }
            default: {
                networkType = "";
            }
        }
    }

    /**
     * Reuses the record opened by beginRecord when the id is found; otherwise a new record is
     * made. Only when transactionId is null is it stored under urlKey; the url key is stored in
     * both cases.
     */
    public static void startRecordWithId(String url, String urlKey, String transactionId) {
        BlockTracer2.enter(65728);
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(urlKey)) {
            BlockTracer2.exit(65728);
            return;
        }

        RdsLoadRecord record = null;
        if (transactionId != null) {
            record = pendingRecords.get(transactionId);
        }

        if (record == null) {
            record = new RdsLoadRecord();
        }

        // A record that already has a URL has its non-https flag cleared.
        if (record.getUrl() != null) {
            record.setNotHttps(false);
        }
        record.setState(RdsLoadRecord.STATE_START);
        record.setUrl(url);
        record.setUrlKey(urlKey);
        if (transactionId == null) {
            pendingRecords.put(urlKey, record);
        }
        pendingRecords.put(url, record);
        BlockTracer2.exit(65728);
    }

    /**
     * Sets cache state, message and cost but never posts; isFinish is not read.
     */
    public static void recordCacheHit(String transactionId, int cost, String errorMessage, boolean isFinish) {
        BlockTracer2.enter(65730);
        if (StringUtils.isEmpty(transactionId)) {
            BlockTracer2.exit(65730);
            return;
        }
        RdsLoadRecord record = pendingRecords.get(transactionId);
        if (record == null) {
            BlockTracer2.exit(65730);
            return;
        }
        record.setState(RdsLoadRecord.STATE_CACHE);
        record.setErrMsg(errorMessage);
        record.setCacheCost(cost);
        BlockTracer2.exit(65730);
    }

    public static void finishDownload(String transactionId, boolean startDecode, String errorMessage, boolean isFinish) {
        BlockTracer2.enter(65731);
        if (StringUtils.isEmpty(transactionId)) {
            BlockTracer2.exit(65731);
            return;
        }
        RdsLoadRecord record = pendingRecords.get(transactionId);
        if (record == null) {
            BlockTracer2.exit(65731);
            return;
        }
        // A call with startDecode true stamps the start time, and a later call with false measures
        // decodeCost from it. Example: stamped at 1000 ms, ended at 1250 ms, gives decodeCost 250.
        if (startDecode) {
            record.setStartTime(System.currentTimeMillis());
        } else {
            record.setDecodeCost((int) (System.currentTimeMillis() - record.getStartTime()));
        }
        // The else branch sums totalCost from download, cache and decode costs; the message set
        // below applies in both branches.
        if (isFinish || startDecode) {
            record.setState(RdsLoadRecord.STATE_FINISH);
        } else {
            record.setState(RdsLoadRecord.STATE_INIT);
            record.setErrMsg(null);
            record.setTotalCost(record.getDownloadCost() + record.getCacheCost()
                    + record.getDecodeCost());
        }
        record.setErrMsg(errorMessage);

        // Posts in two cases: isFinish on a record not flagged non-https, or a call with both
        // startDecode and isFinish false, which posts even flagged records. A call with
        // startDecode true and isFinish false never posts.
        if ((isFinish && !record.isNotHttpsFlag()) || (!startDecode && !isFinish)) {
            postRecord(record);
            removeRecord(transactionId, record);
        }
        BlockTracer2.exit(65731);
    }

    public static void completeRecord(String transactionId,
                                      String url,
                                      String cdn,
                                      int httpCode,
                                      int contentLength,
                                      long duration,
                                      int appCostSize,
                                      String errorMessage,
                                      boolean isFinish) {
        BlockTracer2.enter(65729);
        if (StringUtils.isEmpty(transactionId)) {
            BlockTracer2.exit(65729);
            return;
        }
        RdsLoadRecord record = pendingRecords.get(transactionId);
        if (record == null) {
            BlockTracer2.exit(65729);
            return;
        }
        record.setUrl(url);
        record.setCdn(cdn);
        record.setHttpCode(httpCode);
        record.setErrMsg(errorMessage);
        record.setAppBytes(appCostSize);
        record.setContentLength(contentLength);
        // The long duration is cast to int, so values above Integer.MAX_VALUE wrap.
        record.setDownloadCost((int) (duration));
        // Unlike failRecord, this posts whatever the non-https flag says.
        if (isFinish) {
            postRecord(record);
            removeRecord(transactionId, record);
        }
        BlockTracer2.exit(65729);
    }

    /**
     * A random UUID string, used when a record reaches postRecord without an id.
     */
    public static String newTransactionId() {
        BlockTracer2.enter(65726);
        String uuid = UUID.randomUUID().toString();
        BlockTracer2.exit(65726);
        return uuid;
    }
}
