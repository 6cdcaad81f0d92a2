/*
 * Stand-in for the playback event service under /pes/ (pes_base_url), as the app's PesApi posts to it: POST event
 * (one event) and POST batch ({"post_timestamp", "events": [...]}, a saved offline playback session, the download
 * session upload worker's, kept whole for a test to read back through sessions()). A session's "open" event names its
 * viewer (user id and profile) for its instance id; each later event of that instance carrying a content position
 * (data.contentPosMillis: heartbeats, pause, stop...) tells the user content service (UserContentApi) how far the
 * viewer has played the session's content (a programme version, by legacy id). Events of unknown sessions and of
 * content the catalogue does not hold (live channels) are taken and dropped. Answers 200 with an empty JSON object.
 */
package stubserver.account;

import com.sun.net.httpserver.HttpExchange;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackEventsApi extends RestHandler {
    private final UserContentApi content;
    /** Instance id -> {user id, profile id} of the session's open event. */
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>();
    /** The offline playback sessions posted (each batch whole), oldest first. */
    private final List<Map<String, Object>> batches = new CopyOnWriteArrayList<>();

    public PlaybackEventsApi(UserContentApi content, Accounts accounts) {
        super(accounts);
        this.content = content;
    }

    /** The offline playback sessions posted so far (each batch whole), oldest first. */
    public List<Map<String, Object>> sessions() {
        return new ArrayList<>(batches);
    }

    @Override
    Answer answer(String method, String[] path, Map<String, Object> body, HttpExchange exchange) {
        if (!"POST".equals(method)) return status(405);
        if (path.length != 1 || body == null) return status(404);
        if ("event".equals(path[0])) {
            take(body);
        } else if ("batch".equals(path[0]) && body.get("events") instanceof List) {
            batches.add(body);
            for (Object event : (List<?>) body.get("events")) {
                if (event instanceof Map) take(cast(event));
            }
        } else {
            return status(404);
        }
        return json(200, Map.of());
    }

    private void take(Map<String, Object> event) {
        String instance = (String) event.get("instance");
        if (instance == null) return;
        if ("open".equals(event.get("type")) && event.get("user") instanceof Map) {
            Map<String, Object> user = cast(event.get("user"));
            sessions.put(instance, new String[] {(String) user.get("id"), (String) user.get("profile_id")});
            return;
        }
        String[] viewer = sessions.get(instance);
        Object data = event.get("data");
        if (viewer == null || !(data instanceof Map) || !(cast(data).get("contentPosMillis") instanceof Number)) return;
        long position = ((Number) cast(data).get("contentPosMillis")).longValue();
        content.played(viewer[0], viewer[1], (String) event.get("content"), position);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }
}
