/*
 * Stand-in servers for the phone app: one local HTTP server on the JDK's com.sun.net.httpserver that
 * answers, under /muninn/, the content GraphQL API the app's Apollo client calls (see muninn/MuninnApi).
 * The app finds it through its setting muninn_base_url (http://127.0.0.1:8080/muninn/ in
 * src/main/assets/application.properties). Start: main [port] (default 8080; 0 takes a free port).
 * The account services (sign-in, registration, e-mail status, entitlements, profiles, My List, deletion) answer
 * from account/Accounts, and so do the OAuth sign-in with a Google id token (/oauth-kratos/, account/KratosApi) and
 * its authorization (/oauth-hydra/ and /auth/accept/, account/HydraApi); the user content service (/content/:
 * continue watching, watch progress, resume points, pre-TX reminders) from account/UserContentApi, fed by the playback
 * event service (/pes/, account/PlaybackEventsApi).
 * The news clips (/shortform/) answer from the same catalogue (shortform/ShortFormApi).
 * The live channels with what is on now and next (/channels-metadata/) answer from channels/Channels.
 * Feature flags (LaunchDarkly, /launchdarkly/) answer from launchdarkly/FlagApi, which a test may change through flags();
 * the World Cup schedule flag is made from the catalogue's tournament by launchdarkly/WorldCupSchedule;
 * the app configuration (/app-config/) from appconfig/AppConfigApi.
 * A/B experiments (Amplitude Experiment, /amplitude-server/) answer each user's variants from amplitude/ExperimentApi,
 * which a test may change through experiments(); the exposure events the app sends (/amplitude-api/) are kept as sent.
 * More like this, the live player's rail and the personal rails (/recommendations/) answer from the catalogue in
 * recommendations/RecommendationsApi, led for a signed-in user by what the user content service holds; the most popular
 * programmes (/most-popular-content-service/) in mostpopular/MostPopularApi, by the catalogue's popularity; the seek
 * bar's sprite sheets (/thumbnails/) in thumbnails/ThumbnailsApi, pictures of the image stand-in.
 * The app store on the device (appstore/AppTesterApi) and the subscription service (account/SubscriptionApi) answer
 * unpaid.
 * Downloads: the media origin (/media/, media/MediaApi) serves each version's protected download manifest and
 * placeholder segments under download/;
 * the download licence service (/licence/, licence/LicenceApi) grants only what the playlist stand-in granted; the
 * playback event service (/pes/, account/PlaybackEventsApi) keeps the offline playback sessions it is sent.
 * The TV app's servers (disambiguation, content inventory, live schedule, events) answer at the root paths its
 * services name, from the same catalogue.
 * The cast receiver on the phone's network (/cast-receiver/, cast/CastReceiverApi) plays what the app loads on it
 * from the same catalogue.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubserver.account.Accounts;
import stubserver.account.AuthApi;
import stubserver.account.DeleteAccountApi;
import stubserver.account.EntitlementsApi;
import stubserver.account.HydraApi;
import stubserver.account.KratosApi;
import stubserver.account.MyListApi;
import stubserver.account.PlaybackEventsApi;
import stubserver.account.ProfilesApi;
import stubserver.account.RegistrationApi;
import stubserver.account.SubscriptionApi;
import stubserver.account.UserContentApi;
import stubserver.account.UserProfileApi;
import stubserver.appconfig.AppConfigApi;
import stubserver.appstore.AppTesterApi;
import stubserver.channels.Channels;
import stubserver.channels.ChannelsApi;
import stubserver.launchdarkly.FlagApi;
import stubserver.muninn.Catalogue;
import stubserver.muninn.MuninnApi;

public final class StubServer {
    public static final int DEFAULT_PORT = 8080;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Accounts accounts;
    private final AppTesterApi store;
    private final SubscriptionApi subscriptions;
    private final FlagApi flags;
    private final EntitlementsApi entitlements;
    private final PlaybackEventsApi pes;
    private final stubserver.vast.VastApi vast;
    private final UserContentApi userContent;
    private final stubserver.playlist.PlaylistApi playlist;
    private final stubserver.amplitude.ExperimentApi experiments;
    private final stubserver.cast.CastReceiverApi castReceiver;

    private StubServer(HttpServer server, ExecutorService executor, Accounts accounts, AppTesterApi store,
                       SubscriptionApi subscriptions, FlagApi flags, EntitlementsApi entitlements, PlaybackEventsApi pes,
                       stubserver.vast.VastApi vast, UserContentApi userContent, stubserver.playlist.PlaylistApi playlist,
                       stubserver.amplitude.ExperimentApi experiments,
                       stubserver.cast.CastReceiverApi castReceiver) {
        this.server = server;
        this.executor = executor;
        this.accounts = accounts;
        this.store = store;
        this.subscriptions = subscriptions;
        this.flags = flags;
        this.entitlements = entitlements;
        this.pes = pes;
        this.vast = vast;
        this.userContent = userContent;
        this.playlist = playlist;
        this.experiments = experiments;
        this.castReceiver = castReceiver;
    }

    /** The playback event service (what the app posted: events, offline playback sessions). */
    public PlaybackEventsApi pes() {
        return pes;
    }

    /** Starts the stand-ins on 127.0.0.1 at [port] (0: a free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String origin = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/muninn/", new MuninnApi(Catalogue.load(origin)));
        server.createContext("/shortform/", new stubserver.shortform.ShortFormApi(Catalogue.load(origin)));
        server.createContext("/text-search/", new stubserver.search.TextSearchApi(Catalogue.load(origin)));
        Accounts accounts = Accounts.load();
        server.createContext("/auth/", new AuthApi(accounts));
        KratosApi kratos = new KratosApi(accounts);
        server.createContext("/oauth-kratos/", kratos);
        HydraApi hydra = new HydraApi(accounts, kratos);
        server.createContext("/oauth-hydra/", hydra);
        server.createContext("/auth/accept/", hydra);
        server.createContext("/registration/", new RegistrationApi(accounts));
        EntitlementsApi entitlements = new EntitlementsApi(accounts);
        server.createContext("/entitlements/", entitlements);
        server.createContext("/accounts/", new ProfilesApi(accounts));
        server.createContext("/users/", new UserProfileApi(accounts));
        server.createContext("/delete-account/", new DeleteAccountApi(accounts));
        server.createContext("/mylist-service/", new MyListApi(Catalogue.load(origin), accounts));
        UserContentApi userContent = new UserContentApi(Catalogue.load(origin), accounts);
        server.createContext("/content/", userContent);
        server.createContext("/recommendations/",
            new stubserver.recommendations.RecommendationsApi(Catalogue.load(origin), userContent, accounts));
        server.createContext("/most-popular-content-service/",
            new stubserver.mostpopular.MostPopularApi(Catalogue.load(origin), origin));
        server.createContext("/thumbnails/", new stubserver.thumbnails.ThumbnailsApi(Catalogue.load(origin), origin));
        PlaybackEventsApi pes = new PlaybackEventsApi(userContent, accounts);
        server.createContext("/pes/", pes);
        Channels channels = Channels.load();
        server.createContext("/channels-metadata/", new ChannelsApi(channels, origin));
        stubserver.licence.LicenceApi licences = new stubserver.licence.LicenceApi();
        stubserver.playlist.PlaylistApi playlist = new stubserver.playlist.PlaylistApi(Catalogue.load(origin), channels, origin, accounts, licences);
        server.createContext("/playlist/", playlist);
        server.createContext("/licence/", licences);
        server.createContext("/media/", new stubserver.media.MediaApi(Catalogue.load(origin), channels));
        stubserver.vast.VastApi vast = new stubserver.vast.VastApi(origin);
        server.createContext("/vast/", vast);
        FlagApi flags = FlagApi.load();
        // The World Cup schedule flag is made from the catalogue's tournament, its days counted from today.
        flags.set("app", "world-cup-schedule", stubserver.launchdarkly.WorldCupSchedule.of(
            Catalogue.load(origin).worldCup(), channels, origin, java.time.Instant.now()));
        server.createContext("/launchdarkly/", flags);
        server.createContext("/app-config/", AppConfigApi.load());
        stubserver.amplitude.ExperimentApi experiments = stubserver.amplitude.ExperimentApi.load();
        server.createContext("/amplitude-server/", experiments);
        // Amplitude's event API (the experiments' exposure events): analytics, kept as they were sent.
        server.createContext("/amplitude-api/", new stubserver.events.EventsApi());
        AppTesterApi store = AppTesterApi.load();
        server.createContext("/appstore/", store);
        SubscriptionApi subscriptions = new SubscriptionApi(accounts, store);
        server.createContext("/subscription-amazon/", subscriptions);
        server.createContext("/images/", new stubserver.images.ImagesApi());
        // The TV app's servers (its manifest's meta-data point at this server's root).
        server.createContext("/disambiguate/", new stubserver.disambiguation.DisambiguatorApi(Catalogue.load(origin)));
        server.createContext("/discovery", stubserver.discovery.DiscoveryApi.create(Catalogue.load(origin)));
        server.createContext("/icischedule.json", new stubserver.schedule.ScheduleApi(Catalogue.load(origin), origin));
        server.createContext("/0.0.4/event", new stubserver.events.EventsApi());
        // The phone app's journey event services (CPT, ACE): analytics, kept as they were sent.
        server.createContext("/cpt-service/", new stubserver.events.EventsApi());
        server.createContext("/ace/", new stubserver.events.EventsApi());
        server.createContext("/torvaria/", new stubserver.torvaria.TorvariaApi());
        stubserver.cast.CastReceiverApi castReceiver = new stubserver.cast.CastReceiverApi(Catalogue.load(origin));
        server.createContext("/cast-receiver/", castReceiver);
        // The Kindred shopping service's onboarding pages, shown by the phone app's Kindred onboarding screen.
        server.createContext("/kindred/", new stubserver.kindred.KindredApi());
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return new StubServer(server, executor, accounts, store, subscriptions, flags, entitlements, pes, vast, userContent, playlist, experiments, castReceiver);
    }

    /** The feature flags the LaunchDarkly stand-in serves; a test sets the value it needs there. */
    public FlagApi flags() {
        return flags;
    }

    /** The A/B experiments the Amplitude Experiment stand-in assigns; a test assigns the variant it needs there. */
    public stubserver.amplitude.ExperimentApi experiments() {
        return experiments;
    }

    /** The entitlements service (a test's own purchase: entitle). */
    public EntitlementsApi entitlements() {
        return entitlements;
    }

    /** The ad server (the ad tracking calls the app sent). */
    public stubserver.vast.VastApi vast() {
        return vast;
    }

    /** The app store on the device (what the app asked to buy; a test's own purchases). */
    public AppTesterApi store() {
        return store;
    }

    /** The subscription service (what the app posted). */
    public SubscriptionApi subscriptions() {
        return subscriptions;
    }

    /** The playlist service (the playlists the app asked for). */
    public stubserver.playlist.PlaylistApi playlist() {
        return playlist;
    }

    /** The cast receiver on the network (what it holds and plays). */
    public stubserver.cast.CastReceiverApi castReceiver() {
        return castReceiver;
    }

    /** The user content service (what each account has played, its reminders). */
    public UserContentApi userContent() {
        return userContent;
    }

    /** The id of the account signed in with [email]. */
    public String accountId(String email) {
        return (String) accounts.byEmail(email).get("id");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address of [path] on this server, e.g. url("/muninn/"). */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /** The e-mails the account services have sent (to, kind), oldest first: there is no mail server here. */
    public List<Map<String, String>> outbox() {
        return accounts.outbox();
    }

    /** The parameters of a raw (percent-encoded) query string or form body, by name; empty for null. */
    public static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        StubServer server = start(port);
        System.out.println("Stand-in servers: content GraphQL API at " + server.url("/muninn/"));
    }
}
