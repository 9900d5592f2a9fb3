// Part of the IDL server stand-in (see IdlStandInServer): the room home's explore answers, the
// countries and topics of the rooms the server holds and a page of those rooms for a country or a
// topic. The real server is not rebuilt.
package server;

import com.tortevan.protocol.explore.bean.ExploreLive;
import com.tortevan.protocol.explore.request.RequestGetRecommendLives;
import com.tortevan.protocol.explore.response.ResponseGetRecommendLives;
import com.tortevan.protocol.explore.response.ResponseGetTags;
import com.tortevan.protocol.live.bean.CountryTag;
import com.tortevan.protocol.live.bean.TopicTag;
import com.zentezo.quasafen.lthrift.utils.GsonHelper;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A room's country is its host's ({@link StandInUsers.User#country}); its topic is the one the
 * server files it under ({@link #topics}: Amira's party under "party", Bilal's lounge under "chat").
 * The tags ({@code ExploreService/getTags}) are the countries and topics that hold rooms, a country
 * with more than one room hot. The recommended rooms ({@code getRecommendLives}) are those of the
 * request's country and topic (a blank one: any), fullest first, {@value #PAGE} a page from the
 * request's performance id (the count already sent) on.
 */
final class ExploreAnswers {

    private static final int PAGE = 10;
    /** The topics rooms are filed under: key and name. */
    private static final Map<String, String> TOPIC_NAMES = Map.of("party", "Party", "chat", "Chat");

    private final IdlStandInServer server;
    /** The topic key of each room, by live id. */
    private final Map<Long, String> topics = new ConcurrentHashMap<>();

    private ExploreAnswers(IdlStandInServer server) {
        this.server = server;
        topics.put(RoomAnswers.PARTY_ROOM, "party");
        topics.put(RoomAnswers.LOCKED_ROOM, "chat");
    }

    static void register(IdlStandInServer server) {
        ExploreAnswers part = new ExploreAnswers(server);
        server.method("ExploreService/getTags", call -> IdlStandInServer.Reply.ok(part.tags()));
        server.method("ExploreService/getRecommendLives", call -> IdlStandInServer.Reply.ok(part.recommend(
                GsonHelper.INSTANCE.getCustomGson().fromJson(call.request, RequestGetRecommendLives.class))));
    }

    private List<RoomAnswers.Room> rooms() {
        List<RoomAnswers.Room> rooms = new ArrayList<>(server.rooms().all());
        rooms.sort(Comparator.comparingLong(room -> room.liveId));
        return rooms;
    }

    private String country(RoomAnswers.Room room) {
        StandInUsers.User host = server.users().get(room.host);
        return host == null ? "" : host.country;
    }

    private CountryTag countryTag(String code, int rooms) {
        return new CountryTag(code, UserAnswers.flagUrl(code), new Locale("", code).getDisplayCountry(Locale.ENGLISH), rooms > 1);
    }

    private static TopicTag topicTag(String key) {
        return new TopicTag(key, TOPIC_NAMES.getOrDefault(key, key), "#FF8A00", "");
    }

    private ResponseGetTags tags() {
        Map<String, Integer> countries = new LinkedHashMap<>();
        List<TopicTag> topicTags = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (RoomAnswers.Room room : rooms()) {
            String country = country(room);
            if (!country.isEmpty()) {
                countries.merge(country, 1, Integer::sum);
            }
            String topic = topics.get(room.liveId);
            if (topic != null && !seen.contains(topic)) {
                seen.add(topic);
                topicTags.add(topicTag(topic));
            }
        }
        List<CountryTag> countryTags = new ArrayList<>();
        countries.forEach((code, count) -> countryTags.add(countryTag(code, count)));
        return new ResponseGetTags(null, 0, countryTags, topicTags);
    }

    private ResponseGetRecommendLives recommend(RequestGetRecommendLives request) {
        String country = request.countryCode == null ? "" : request.countryCode;
        String topic = request.topicKey == null ? "" : request.topicKey;
        List<RoomAnswers.Room> found = new ArrayList<>();
        for (RoomAnswers.Room room : rooms()) {
            if ((country.isEmpty() || country.equals(country(room))) && (topic.isEmpty() || topic.equals(topics.get(room.liveId)))) {
                found.add(room);
            }
        }
        found.sort(Comparator.comparingInt((RoomAnswers.Room room) -> room.present.size()).reversed());
        int from = UserAnswers.pageFrom(request.performanceId, found.size());
        int to = Math.min(from + PAGE, found.size());
        List<ExploreLive> lives = new ArrayList<>();
        for (RoomAnswers.Room room : found.subList(from, to)) {
            String id = String.valueOf(room.liveId);
            String topicKey = topics.get(room.liveId);
            lives.add(new ExploreLive(id, String.valueOf(room.host), room.name, "", "", id, countryTag(country(room), 0),
                    topicKey == null ? null : topicTag(topicKey), 0, room.present.size(), false, "", 0, null, null, null, null,
                    0, null, null, null, null, null, 0));
        }
        return new ResponseGetRecommendLives(null, 0, lives, String.valueOf(to), to >= found.size());
    }
}
