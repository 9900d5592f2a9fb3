// Part of the IDL server stand-in (see IdlStandInServer): the daily sign-in and the daily tasks with
// their rewards. The real activity server is not rebuilt.
package server;

import com.tortevan.protocol.activities.bean.Prize;
import com.tortevan.protocol.activities.bean.SignInData;
import com.tortevan.protocol.activities.response.DailyTaskTaskInfoV2;
import com.tortevan.protocol.activities.response.ResponseGetCommonPrizeList;
import com.tortevan.protocol.activities.response.ResponseQuerySignInDataList;
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfoV2;
import com.tortevan.protocol.activities.response.ResponseReceiveRewardV2;
import com.tortevan.protocol.activities.response.ResponseSignIn;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each user's sign-in cycle of seven days (cycle type 7, the daily one), starting the day the user
 * first asks for it: one sign-in a day, day n paying 10 x n coins into the user's wallet
 * ({@link StandInUsers.User#coins}), the seventh day's sign-in with all seven done paying the
 * cycle's bonus too. The daily tasks (log in, sign in) are done from what the server saw of the
 * user today; a done task is claimed once for its coins and points, and the points open the four
 * chests, each claimed once. Days follow the server's clock (UTC).
 */
final class ActivitiesAnswers {

    private static final int CYCLE_DAYS = 7, DAILY_CYCLE = 7;
    private static final int COINS = 101;
    private static final int NOT_DONE = 0, CLAIMABLE = 2, CLAIMED = 3;
    private static final int TASK_POINTS = 20;
    private static final int[] CHEST_POINTS = {10, 20, 30, 40};

    /** One user's sign-ins and today's claims. */
    private static final class Record {
        LocalDate cycleStart;
        final Set<LocalDate> signedIn = ConcurrentHashMap.newKeySet();
        List<Prize> lastPrizes = Collections.emptyList();
        List<Prize> lastBonus = Collections.emptyList();
        LocalDate claimsDay;
        final Set<String> claimed = ConcurrentHashMap.newKeySet();
    }

    private final StandInUsers users;
    private final Map<Long, Record> records = new ConcurrentHashMap<>();

    private ActivitiesAnswers(StandInUsers users) {
        this.users = users;
    }

    static void register(IdlStandInServer server) {
        ActivitiesAnswers answers = new ActivitiesAnswers(server.users());
        server.method("EventTabService/querySignInDataList", call -> IdlStandInServer.Reply.ok(answers.signInData(call.uid)));
        server.method("EventTabService/signIn", call -> answers.signIn(call.uid));
        server.method("EventTabService/getCommonPrizeList", call -> {
            Record record = answers.record(call.uid);
            return IdlStandInServer.Reply.ok(new ResponseGetCommonPrizeList(record.lastPrizes, record.lastBonus));
        });
        server.method("DailyTaskV2Service/queryUserTaskInfoV2", call -> IdlStandInServer.Reply.ok(answers.tasks(call.uid)));
        server.method("DailyTaskV2Service/receiveRewardV2", call -> answers.claim(call.uid,
                call.request.has("taskId") ? call.request.get("taskId").getAsString() : ""));
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    private static Prize coins(int amount) {
        return new Prize(COINS, "Coins", null, amount, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The user's record, its cycle moved on when seven days have passed, its claims cleared on a new day. */
    private synchronized Record record(long uid) {
        Record record = records.computeIfAbsent(uid, id -> new Record());
        LocalDate today = today();
        if (record.cycleStart == null || ChronoUnit.DAYS.between(record.cycleStart, today) >= CYCLE_DAYS) {
            record.cycleStart = today;
            record.signedIn.clear();
        }
        if (!today.equals(record.claimsDay)) {
            record.claimsDay = today;
            record.claimed.clear();
        }
        return record;
    }

    private static int dayOf(Record record) {
        return (int) ChronoUnit.DAYS.between(record.cycleStart, today()) + 1;
    }

    private ResponseQuerySignInDataList signInData(long uid) {
        Record record = record(uid);
        List<SignInData> days = new ArrayList<>();
        for (int day = 1; day <= CYCLE_DAYS; day++) {
            days.add(new SignInData(day, record.signedIn.contains(record.cycleStart.plusDays(day - 1)) ? 1 : 0,
                    Collections.singletonList(coins(10 * day))));
        }
        return new ResponseQuerySignInDataList(CYCLE_DAYS, record.cycleStart.toString(), dayOf(record),
                record.signedIn.size() == CYCLE_DAYS ? 1 : 0, days, null, Collections.singletonList(coins(100)),
                null, 0, null, DAILY_CYCLE);
    }

    private synchronized IdlStandInServer.Reply signIn(long uid) {
        Record record = record(uid);
        int day = dayOf(record);
        if (!record.signedIn.add(today())) {
            return IdlStandInServer.Reply.code(1, new ResponseSignIn(1, null, null, null, 0, CYCLE_DAYS, record.cycleStart.toString(), day));
        }
        boolean allDone = record.signedIn.size() == CYCLE_DAYS;
        record.lastPrizes = Collections.singletonList(coins(10 * day));
        record.lastBonus = allDone ? Collections.singletonList(coins(100)) : Collections.emptyList();
        pay(uid, 10 * day + (allDone ? 100 : 0));
        return IdlStandInServer.Reply.ok(new ResponseSignIn(0, null, allDone ? record.lastBonus : null, record.lastPrizes,
                allDone ? 1 : 0, CYCLE_DAYS, record.cycleStart.toString(), day));
    }

    private void pay(long uid, long amount) {
        StandInUsers.User user = users.get(uid);
        if (user != null) {
            synchronized (user) {
                user.coins += amount;
            }
        }
    }

    /** The day's tasks: logging in (done by asking) and signing in (done once the user signed in today). */
    private static final String[][] TASKS = {{"login", "Log in today"}, {"signin", "Sign in for the day"}};

    private ResponseQueryUserTaskInfoV2 tasks(long uid) {
        Record record = record(uid);
        List<DailyTaskTaskInfoV2> tasks = new ArrayList<>();
        for (String[] task : TASKS) {
            boolean done = task[0].equals("login") || record.signedIn.contains(today());
            int state = record.claimed.contains(task[0]) ? CLAIMED : done ? CLAIMABLE : NOT_DONE;
            tasks.add(new DailyTaskTaskInfoV2(task[0], state, task[1], null, "1", done ? "1" : "0", 0, null, null,
                    new ArrayList<>(Collections.singletonList(coins(TASK_POINTS)))));
        }
        int points = points(record);
        List<DailyTaskTaskInfoV2> chests = new ArrayList<>();
        for (int i = 0; i < CHEST_POINTS.length; i++) {
            String id = "chest-" + (i + 1);
            int state = record.claimed.contains(id) ? CLAIMED : points >= CHEST_POINTS[i] ? CLAIMABLE : NOT_DONE;
            chests.add(new DailyTaskTaskInfoV2(id, state, "Chest " + (i + 1), null, String.valueOf(CHEST_POINTS[i]),
                    String.valueOf(Math.min(points, CHEST_POINTS[i])), 0, null, null,
                    new ArrayList<>(Collections.singletonList(coins(10 * (i + 1))))));
        }
        return new ResponseQueryUserTaskInfoV2(0, null, "daily", tasks, points, CHEST_POINTS[CHEST_POINTS.length - 1], chests,
                "UTC", null, null);
    }

    private static int points(Record record) {
        int points = 0;
        for (String[] task : TASKS) {
            if (record.claimed.contains(task[0])) points += TASK_POINTS;
        }
        return points;
    }

    /** Claims a claimable task or chest once: its coins go to the user's wallet. */
    private synchronized IdlStandInServer.Reply claim(long uid, String taskId) {
        for (DailyTaskTaskInfoV2 task : allTasks(tasks(uid))) {
            if (task.taskId.equals(taskId) && task.state == CLAIMABLE) {
                record(uid).claimed.add(taskId);
                pay(uid, task.awardList.get(0).amount);
                return IdlStandInServer.Reply.ok(new ResponseReceiveRewardV2(0, null, task.awardList, false, 0, null, null));
            }
        }
        return IdlStandInServer.Reply.code(1, new ResponseReceiveRewardV2(1, null, null, false, 0, null, null));
    }

    private static List<DailyTaskTaskInfoV2> allTasks(ResponseQueryUserTaskInfoV2 response) {
        List<DailyTaskTaskInfoV2> all = new ArrayList<>(response.taskInfoList);
        all.addAll(response.integralTaskInfoList);
        return all;
    }
}
