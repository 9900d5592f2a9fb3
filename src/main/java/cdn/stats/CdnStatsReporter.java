/*
 * Builds JSON analytics payloads about CDN list fetches and speed tests, and posts each one as an
 * event through RDSAgent. reportCdnListResult draws a fresh id into the static transactionId.
 * reportSpeedTestResult and reportListTestResult stamp the latest id without changing it, which
 * ties their events to the most recent list report; before any list report the id is 0. Each
 * method posts from its finally block, so an event is sent even when building the JSON fails
 * partway.
 */
package cdn.stats;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.rds.RDSAgent;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.IdGenerator;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class CdnStatsReporter {

    public static final String LIST_API_RESULT_EVENT = "EVENT_SUPPORT_CDN_LIST_API_RESULT";
    public static final String SPEED_TEST_RESULT_EVENT = "EVENT_SUPPORT_CDN_SPEED_TEST_RESULT";
    public static final String LIST_TEST_RESULT_EVENT = "EVENT_SUPPORT_CDN_LIST_TEST_RESULT";

    /**
     * Shared by all calls on the single instance and written only by fetchTransactionId.
     */
    private static long transactionId;

    private static void fetchTransactionId() {
        BlockTracer2.start(72215);
        transactionId = IdGenerator.nextId();
        BlockTracer2.end(72215);
    }

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static CdnStatsReporter INSTANCE = new CdnStatsReporter();

    public static CdnStatsReporter getInstance() {
        return INSTANCE;
    }

    private CdnStatsReporter() {}

    public void reportCdnListResult(
            String errMsg,
            int audioCdnCount,
            int photoCdnCount,
            String net,
            String audioCdnList,
            String photoCdnList
    ) {
        BlockTracer2.start(72212);
        // Must come before the puts so that this event and later speed and list test events share
        // the new id.
        fetchTransactionId();
        JSONObject json = new JSONObject();
        try {
            json.put("transactionId", transactionId);
            json.put("audioCdnCount", audioCdnCount);
            json.put("photoCdnCount", photoCdnCount);
            // An empty or null network name is reported as "unknown" and a null errMsg as an empty
            // string, so these keys are present whenever no exception occurs.
            json.put("net", StringUtils.isEmpty(net)
                    ? "unknown"
                    : net);
            json.put("errMsg", errMsg != null
                    ? errMsg
                    : "");
            if (!StringUtils.isEmpty(audioCdnList)) {
                json.put("audioCdnList", audioCdnList);
            }
            if (!StringUtils.isEmpty(photoCdnList)) {
                json.put("photoCdnList", photoCdnList);
            }
        } catch (JSONException e) {
            Logz.error(e);
        } finally {
            // Posting in finally sends whatever fields were added before a JSONException, so the
            // event may be partial.
            RDSAgent.postEvent(AppContext.getContext(), LIST_API_RESULT_EVENT, json.toString());
            BlockTracer2.end(72212);
        }
    }

    public void reportSpeedTestResult(
            String hostUrl,
            String type,
            String testUrl,
            float speed,
            int length,
            int duration,
            String errMsg,
            String net
    ) {
        BlockTracer2.start(72213);
        JSONObject json = new JSONObject();
        try {
            json.put("transactionId", transactionId);
            // Only the host part of hostUrl is kept. A malformed URL throws before "type" and the
            // later fields are added, so the event then carries only transactionId.
            json.put("host", !StringUtils.isEmpty(hostUrl)
                    ? new URL(hostUrl).getHost()
                    : "");
            json.put("type", type);
            json.put("testUrl", testUrl);
            // org.json rejects NaN and infinite doubles with a JSONException, which likewise
            // leaves the remaining fields out.
            json.put("speed", speed);
            json.put("length", length);
            json.put("duration", duration);
            json.put("net", StringUtils.isEmpty(net)
                    ? "unknown"
                    : net);
            json.put("errMsg", errMsg != null
                    ? errMsg
                    : "");
        } catch (JSONException e) {
            Logz.error(e);
        } catch (MalformedURLException e) {
            Logz.error(e);
        } finally {
            RDSAgent.postEvent(AppContext.getContext(), SPEED_TEST_RESULT_EVENT, json.toString());
            BlockTracer2.end(72213);
        }
    }

    public void reportListTestResult(
            String type,
            String priorUrl,
            float priorSpeed,
            int ipCount,
            int hostCount,
            String net,
            String cdnList
    ) {
        BlockTracer2.start(72214);
        JSONObject json = new JSONObject();
        try {
            json.put("transactionId", transactionId);
            json.put("type", type);
            json.put("priorHost", !StringUtils.isEmpty(priorUrl)
                    ? new URL(priorUrl).getHost()
                    : "");
            json.put("priorSpeed", priorSpeed);
            json.put("hostCount", hostCount);
            json.put("ipCount", ipCount);
            json.put("net", StringUtils.isEmpty(net)
                    ? "unknown"
                    : net);
            // cdnList is omitted entirely when empty instead of being sent as an empty string.
            if (!StringUtils.isEmpty(cdnList)) {
                json.put("cdnList", cdnList);
            }
        } catch (JSONException e) {
            Logz.error(e);
        } catch (MalformedURLException e) {
            Logz.error(e);
        } finally {
            RDSAgent.postEvent(AppContext.getContext(), LIST_TEST_RESULT_EVENT, json.toString());
            BlockTracer2.end(72214);
        }
    }
}
