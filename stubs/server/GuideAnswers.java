// Part of the IDL server stand-in (see IdlStandInServer): each user's guide records (UserGuideService),
// which the home screen reads to know how far a user went through each guide. The real server is not
// rebuilt; this one keeps the records the program sends it.
package server;

import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide;
import com.tortevan.protocol.user.bean.FinishGuideRecord;
import com.tortevan.protocol.user.bean.UserGuideRecordRes;
import com.tortevan.protocol.user.request.RequestGetFinishGuideRecord;
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecord;
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecords;
import com.tortevan.protocol.user.response.ResponseGetFinishGuideRecord;
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecord;
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecords;
import com.zentezo.quasafen.lthrift.utils.GsonHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The records of the types asked for (all guide types when the type asked is -1, no type named), each
 * at the step the user reached, 0 for a guide not begun; an update sets a record's step and extra. A
 * call from no user the server holds gets code 1.
 */
final class GuideAnswers {

    /** Each user's records by guide type. */
    private final Map<Long, Map<Integer, FinishGuideRecord>> records = new ConcurrentHashMap<>();

    static void register(IdlStandInServer server) {
        GuideAnswers part = new GuideAnswers();
        server.method("UserGuideService/getFinishGuideRecord", call -> server.users().get(call.uid) == null
                ? IdlStandInServer.Reply.code(1, null)
                : IdlStandInServer.Reply.ok(part.get(call.uid, GsonHelper.INSTANCE.getCustomGson().fromJson(call.request, RequestGetFinishGuideRecord.class))));
        server.method("UserGuideService/updateFinishGuideRecord", call -> {
            if (server.users().get(call.uid) == null) return IdlStandInServer.Reply.code(1, null);
            part.update(call.uid, GsonHelper.INSTANCE.getCustomGson().fromJson(call.request, RequestUpdateFinishGuideRecord.class));
            return IdlStandInServer.Reply.ok(new ResponseUpdateFinishGuideRecord(null));
        });
        server.method("UserGuideService/updateFinishGuideRecords", call -> {
            if (server.users().get(call.uid) == null) return IdlStandInServer.Reply.code(1, null);
            List<UserGuideRecordRes> results = new ArrayList<>();
            for (RequestUpdateFinishGuideRecord record : GsonHelper.INSTANCE.getCustomGson()
                    .fromJson(call.request, RequestUpdateFinishGuideRecords.class).records) {
                part.update(call.uid, record);
                results.add(new UserGuideRecordRes(record.type, 0));
            }
            return IdlStandInServer.Reply.ok(new ResponseUpdateFinishGuideRecords(null, results));
        });
    }

    private ResponseGetFinishGuideRecord get(long uid, RequestGetFinishGuideRecord request) {
        List<Integer> types = new ArrayList<>();
        for (Integer type : request.types) {
            if (type == AppUserGuide.Type.Undefine.getValue()) {
                for (AppUserGuide.Type each : AppUserGuide.Type.values()) {
                    if (each != AppUserGuide.Type.Undefine) types.add(each.getValue());
                }
            } else {
                types.add(type);
            }
        }
        Map<Integer, FinishGuideRecord> mine = of(uid);
        List<FinishGuideRecord> answer = new ArrayList<>();
        for (Integer type : types) {
            answer.add(mine.getOrDefault(type, new FinishGuideRecord(type, 0, null)));
        }
        return new ResponseGetFinishGuideRecord(null, answer);
    }

    private void update(long uid, RequestUpdateFinishGuideRecord record) {
        of(uid).put(record.type, new FinishGuideRecord(record.type, record.step, record.extra));
    }

    private Map<Integer, FinishGuideRecord> of(long uid) {
        return records.computeIfAbsent(uid, id -> new ConcurrentHashMap<>());
    }
}
