/*
 * Stand-in for the content GraphQL API (muninn) the app's Apollo client calls: takes the GraphQL request
 * (GET ?query=&operationName=&variables=, as the app sends it, or a POST of the same JSON), runs the app's own
 * document with graphql-java against schema.graphqls and answers from the Catalogue: pages, genres, brands,
 * titles, versions, collections and coming-soon programmes, each filtered and sorted by the request's arguments.
 */
package stubserver.muninn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class MuninnApi implements HttpHandler {
    private static final String[] SCALARS = {
        "PageId", "CCId", "LegacyId", "BrandLegacyId", "TitleLegacyId", "SeriesLegacyId", "VersionLegacyId",
        "CollectionId", "GenreId", "TargetedContainerId", "Tier", "DateTime", "Duration", "Url", "ContainerType",
        "DisplayType", "ImageAspectRatio", "ContentOwner", "Partnership", "VariantId",
    };

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final GraphQL graphQL;

    public MuninnApi(Catalogue catalogue) throws IOException {
        this(catalogue, List.of(), wiring -> { });
    }

    /**
     * The same API over the schema extended by the SDL resources [extensions] (extend type/input ...), with
     * [extraWiring] adding the fetchers of the fields they add: another client's view of the same catalogue.
     */
    public MuninnApi(Catalogue catalogue, List<String> extensions, Consumer<RuntimeWiring.Builder> extraWiring)
            throws IOException {
        TypeDefinitionRegistry types = new SchemaParser().parse(resource("/muninn/schema.graphqls"));
        for (String extension : extensions) types.merge(new SchemaParser().parse(resource(extension)));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        for (String name : SCALARS) wiring.scalar(textScalar(name));
        TypeResolver byTypename = env -> env.getSchema()
            .getObjectType((String) ((Map<?, ?>) env.getObject()).get("__typename"));
        wiring.type("Title", type -> type.typeResolver(byTypename));
        wiring.type("CollectionItem", type -> type.typeResolver(byTypename));
        wiring.type("TargetedContainerItem", type -> type.typeResolver(byTypename));
        wiring.type("Query", type -> type
            .dataFetcher("pages", env -> catalogue.pages(filter(env.getArgument("filter"))))
            .dataFetcher("genres", env -> catalogue.genres(filter(env.getArgument("filter"))))
            .dataFetcher("brands", env -> catalogue.brands(filter(env.getArgument("filter"))))
            .dataFetcher("titles", env -> catalogue.titles(filter(env.getArgument("filter")), env.getArgument("sortBy")))
            .dataFetcher("versions", env -> catalogue.versions(filter(env.getArgument("filter"))))
            .dataFetcher("collections", env -> catalogue.collections(filter(env.getArgument("filter"))))
            .dataFetcher("preTxV2", env -> catalogue.preTx()));
        // Nested fields with arguments: the item limit, hub genres only, the variants the client can play.
        wiring.type("Collection", type -> type.dataFetcher("items", env -> {
            List<?> items = (List<?>) property("items", env.getSource());
            Integer limit = env.getArgument("limit");
            return limit == null || items.size() <= limit ? items : items.subList(0, limit);
        }));
        DataFetcher<?> genres = env -> Catalogue.hubGenres((List<?>) property("genres", env.getSource()),
            filter(env.getArgument("filter")));
        for (String owner : new String[] {"Brand", "Film", "Special"}) {
            wiring.type(owner, type -> type.dataFetcher("genres", genres));
        }
        wiring.type("Version", type -> type.dataFetcher("variants", env -> Catalogue.playableVariants(
            (List<?>) property("variants", env.getSource()), filter(env.getArgument("filter")))));
        extraWiring.accept(wiring);
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(types, wiring.build());
        graphQL = GraphQL.newGraphQL(schema).build();
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = MuninnApi.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Object property(String name, Object source) {
        return ((Map<?, ?>) source).get(name);
    }

    private static Map<String, Object> filter(Object argument) {
        @SuppressWarnings("unchecked")
        Map<String, Object> filter = (Map<String, Object>) argument;
        return filter == null ? Map.of() : filter;
    }

    /** A custom scalar sent and read as its plain JSON value (ids, tiers, dates, durations, URLs). */
    public static GraphQLScalarType textScalar(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value) {
                return value;
            }

            @Override
            public Object parseValue(Object value) {
                return value;
            }

            @Override
            public Object parseLiteral(Object literal) {
                if (literal instanceof StringValue) return ((StringValue) literal).getValue();
                if (literal instanceof EnumValue) return ((EnumValue) literal).getName();
                if (literal instanceof IntValue) return ((IntValue) literal).getValue().toString();
                if (literal instanceof FloatValue) return ((FloatValue) literal).getValue().toString();
                if (literal instanceof BooleanValue) return ((BooleanValue) literal).isValue();
                return null;
            }
        }).build();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        answer(exchange, graphQL, gson);
    }

    /** Runs the GraphQL request of [exchange] (GET ?query=&operationName=&variables=, or a POST of the same JSON). */
    public static void answer(HttpExchange exchange, GraphQL graphQL, Gson gson) throws IOException {
        try (exchange) {
            Map<String, Object> request = new HashMap<>();
            if ("POST".equals(exchange.getRequestMethod())) {
                request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
            } else if (exchange.getRequestURI().getRawQuery() != null) {
                for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        request.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                Object variables = request.get("variables");
                if (variables instanceof String) {
                    request.put("variables", gson.fromJson((String) variables, new TypeToken<Map<String, Object>>() { }.getType()));
                }
            }
            Object query = request == null ? null : request.get("query");
            if (!(query instanceof String)) {
                respond(exchange, gson, 400, Map.of("errors", List.of(Map.of("message", "No GraphQL query in the request"))));
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> variables = (Map<String, Object>) request.get("variables");
            ExecutionInput.Builder input = ExecutionInput.newExecutionInput().query((String) query)
                .variables(variables == null ? Map.of() : variables);
            if (request.get("operationName") instanceof String) input.operationName((String) request.get("operationName"));
            ExecutionResult result = graphQL.execute(input.build());
            respond(exchange, gson, 200, result.toSpecification());
        }
    }

    private static void respond(HttpExchange exchange, Gson gson, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
