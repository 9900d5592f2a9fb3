// Part of the IDL server stand-in (see IdlStandInServer): the home search's answer, the rooms and
// users that a keyword finds among those the server holds. The real server is not rebuilt.
package server;

import com.tortevan.protocol.explore.bean.ExploreLive;
import com.tortevan.protocol.explore.response.ResponseSearchByKeyword;
import com.tortevan.protocol.user.bean.SimpleUser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A keyword finds a user whose name holds it (in any case) or whose id it is, and a room whose name
 * holds it or whose live id it is; a blank keyword finds nothing. The ids are what the results
 * show as the user's and the room's ID.
 */
final class SearchAnswers {

    private SearchAnswers() {
    }

    static void register(IdlStandInServer server) {
        server.method("ExploreService/searchByKeyword", call -> {
            String keyword = call.request.has("keyword") && !call.request.get("keyword").isJsonNull()
                    ? call.request.get("keyword").getAsString().trim() : "";
            return IdlStandInServer.Reply.ok(new ResponseSearchByKeyword(null, 0, rooms(server, keyword), users(server, keyword)));
        });
    }

    private static boolean finds(String keyword, String name, long id) {
        return !keyword.isEmpty() && (name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))
                || keyword.equals(String.valueOf(id)));
    }

    private static List<SimpleUser> users(IdlStandInServer server, String keyword) {
        List<SimpleUser> found = new ArrayList<>();
        for (StandInUsers.User user : server.users().all()) {
            if (finds(keyword, user.name, user.id)) {
                String id = String.valueOf(user.id);
                found.add(new SimpleUser(id, user.gender, user.portrait, user.name, id, null));
            }
        }
        return found;
    }

    private static List<ExploreLive> rooms(IdlStandInServer server, String keyword) {
        List<ExploreLive> found = new ArrayList<>();
        for (RoomAnswers.Room room : server.rooms().all()) {
            if (finds(keyword, room.name, room.liveId)) {
                String id = String.valueOf(room.liveId);
                found.add(new ExploreLive(id, String.valueOf(room.host), room.name, "", "", id, null, null, 0,
                        room.present.size(), false, "", 0, null, null, null, null, 0, null, null, null, null, null, 0));
            }
        }
        return found;
    }
}
