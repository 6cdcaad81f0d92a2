/*
 * Stand-in for the short-form (news clips) GraphQL API the app's short-form Apollo client calls (setting
 * shortform_base_url): runs the app's own documents with graphql-java against shortform/schema.graphqls and answers
 * from the content Catalogue's news clips: the headlines (homepage), one rail a topic (rails, in the order the
 * catalogue first names the topics), a news region's rail (regionalRail) and the sports clips (sportsHomepage), each
 * newest first, a clip published its age before now. A clip's own page: clip(ccid) a news clip, sportsClip(ccid) a
 * sports clip, and nextClips/sportsNextClips the clips of its kind that follow it, newest first; an unknown ccid (or
 * one of the other kind) gets a null clip and no next clips.
 */
package stubserver.shortform;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import graphql.GraphQL;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stubserver.muninn.Catalogue;
import stubserver.muninn.MuninnApi;

public final class ShortFormApi implements HttpHandler {
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Catalogue catalogue;
    private final GraphQL graphQL;

    public ShortFormApi(Catalogue catalogue) throws IOException {
        this.catalogue = catalogue;
        String schema;
        try (InputStream in = ShortFormApi.class.getResourceAsStream("/shortform/schema.graphqls")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        TypeResolver byTypename = env -> env.getSchema()
            .getObjectType((String) ((Map<?, ?>) env.getObject()).get("__typename"));
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(MuninnApi.textScalar("DateTime"))
            .scalar(MuninnApi.textScalar("Uri"))
            .type("HomepageItem", type -> type.typeResolver(byTypename))
            .type("RailItem", type -> type.typeResolver(byTypename))
            .type("Query", type -> type
                .dataFetcher("homepage", env -> clips(clip -> Boolean.TRUE.equals(clip.get("headline"))))
                .dataFetcher("rails", env -> topicRails())
                .dataFetcher("regionalRail", env -> {
                    String region = env.getArgument("region");
                    return rail(region, clips(clip -> region.equals(clip.get("region"))));
                })
                .dataFetcher("sportsHomepage", env -> clips(ShortFormApi::sport))
                .dataFetcher("clip", env -> first(fromClip(env.getArgument("ccid"), false)))
                .dataFetcher("nextClips", env -> next(fromClip(env.getArgument("ccid"), false)))
                .dataFetcher("sportsClip", env -> first(fromClip(env.getArgument("ccid"), true)))
                .dataFetcher("sportsNextClips", env -> next(fromClip(env.getArgument("ccid"), true))))
            .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schema), wiring))
            .build();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        MuninnApi.answer(exchange, graphQL, gson);
    }

    /** One rail a topic, in the order the catalogue first names each. */
    private List<Map<String, Object>> topicRails() {
        List<Map<String, Object>> rails = new ArrayList<>();
        catalogue.newsClips().stream().map(clip -> clip.get("topic")).filter(topic -> topic != null).distinct()
            .forEach(topic -> rails.add(rail(topic, clips(clip -> topic.equals(clip.get("topic"))))));
        return rails;
    }

    private static boolean sport(Map<String, Object> clip) {
        return Boolean.TRUE.equals(clip.get("sport"));
    }

    /** The clips of [ccid]'s kind ([sport]: the sports clips, else the news ones) from it on, newest first; null if none. */
    private List<Map<String, Object>> fromClip(String ccid, boolean sport) {
        List<Map<String, Object>> clips = clips(clip -> sport(clip) == sport);
        int at = clips.stream().map(clip -> clip.get("ccid")).collect(Collectors.toList()).indexOf(ccid);
        return at < 0 ? null : clips.subList(at, clips.size());
    }

    private static Map<String, Object> first(List<Map<String, Object>> clips) {
        return clips == null ? null : clips.get(0);
    }

    private static List<Map<String, Object>> next(List<Map<String, Object>> clips) {
        return clips == null ? null : clips.subList(1, clips.size());
    }

    private static Map<String, Object> rail(Object title, List<Map<String, Object>> clips) {
        Map<String, Object> rail = new LinkedHashMap<>();
        rail.put("title", title);
        rail.put("clips", clips);
        return rail;
    }

    /** The news clips that [wanted] keeps, newest first, each dated its age before now. */
    private List<Map<String, Object>> clips(Predicate<Map<String, Object>> wanted) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        return catalogue.newsClips().stream().filter(wanted)
            .sorted(Comparator.comparing(clip -> Duration.parse((String) clip.get("age"))))
            .map(clip -> {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("__typename", "Clip");
                item.put("ccid", clip.get("ccid"));
                item.put("title", clip.get("title"));
                item.put("dateTime", now.minus(Duration.parse((String) clip.get("age"))).toString());
                item.put("description", clip.get("description"));
                item.put("playlistLink", clip.get("playlistLink"));
                item.put("image", clip.get("image"));
                item.put("duration", ((Number) clip.get("duration")).intValue());
                return item;
            })
            .collect(Collectors.toList());
    }
}
