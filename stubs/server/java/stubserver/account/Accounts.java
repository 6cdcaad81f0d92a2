/*
 * Stand-in account store for the account services (sign-in, registration, e-mail status, entitlements, profiles,
 * My List, account deletion): holds the accounts of resources/account/accounts.json (e-mail, password, id, name,
 * profiles, postcode) and those registered while the server runs, checks a password, adds and removes accounts, and
 * issues and recognises the tokens of a sign-in. A sign-in code (a magic link's, or a TV's pairing code once a
 * signed-in account has paired it; the codes TVs show are listed in accounts.json) signs its account in once. E-mails
 * the services would send (verification, magic link) are kept in an outbox, newest last. Access and id tokens are JWTs (header.payload.
 * signature, base64url, HS256 with this server's own key) whose claims the app reads: sub (the account id), exp,
 * name, email_verified, under_18, region (the postcode's), entitlement, missing_user_data, postcode_validated_on
 * (once a postcode is saved; entitlement holds nothing purchased unless a test's own call entitled the account);
 * the refresh token is an opaque value. Tokens live for an hour; each
 * handler finds the signed-in account from the request's bearer access token. Also keeps each account's viewing
 * profiles as they are created, renamed, given or relieved of a PIN and deleted (the PIN and its protection level
 * per profile; the file's profiles start without one).
 */
package stubserver.account;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Accounts {
    static final long TOKEN_SECONDS = 3600;
    /** The premium entitlement the app looks for among the purchased ones. */
    static final String ENTITLEMENT = "adfree";

    private final Gson gson = new Gson();
    private final List<Map<String, Object>> accounts;
    /** Postcode area -> TV region (resources/account/postcode-regions.json). */
    private final Map<String, String> regionsByArea;
    private final byte[] key = new byte[32];
    /** Issued token -> account id. */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Deletion token -> account id, until the token is used. */
    private final Map<String, String> deletionTokens = new ConcurrentHashMap<>();
    /** Sign-in code -> account id, until the code is used. */
    private final Map<String, String> signInCodes = new ConcurrentHashMap<>();
    /** The codes TVs show, waiting for a signed-in account to pair them. */
    private final Set<String> tvCodes = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> outbox = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    public static Accounts load() throws IOException {
        Map<String, Object> json = read("/account/accounts.json");
        return new Accounts(list(json.get("accounts")), (List<String>) json.get("tvPairingCodes"),
            (Map<String, String>) (Map<?, ?>) read("/account/postcode-regions.json").get("areas"));
    }

    private static Map<String, Object> read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Accounts.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
    }

    private Accounts(List<Map<String, Object>> accounts, List<String> tvCodes, Map<String, String> regionsByArea) {
        this.accounts = new CopyOnWriteArrayList<>(accounts);
        if (tvCodes != null) this.tvCodes.addAll(tvCodes);
        this.regionsByArea = regionsByArea;
        random.nextBytes(key);
    }

    /**
     * The TV region of the account's postcode, by its area (the outward code's letters): "no_postcode" while it has
     * none, "no_mapping" for an area with no regional TV.
     */
    public String region(Map<String, Object> account) {
        String postcode = (String) account.get("postcode");
        if (postcode == null) return "no_postcode";
        return regionsByArea.getOrDefault(postcode.replaceAll("[^A-Z].*", ""), "no_mapping");
    }

    /** The account with this e-mail (any case), or null. */
    public Map<String, Object> byEmail(String email) {
        return email == null ? null : accounts.stream()
            .filter(account -> email.trim().equalsIgnoreCase((String) account.get("email"))).findFirst().orElse(null);
    }

    public Map<String, Object> byId(String id) {
        return accounts.stream().filter(account -> account.get("id").equals(id)).findFirst().orElse(null);
    }

    /** The account when [password] is its password, else null. */
    public Map<String, Object> signIn(Map<String, Object> account, String password) {
        return account != null && password != null && password.equals(account.get("password")) ? account : null;
    }

    /**
     * Adds an account for [email] (trimmed) with one main profile named by the first name; its e-mail is not
     * verified yet. Null when an account holds that e-mail already.
     */
    public synchronized Map<String, Object> add(String email, String password, String firstName, String lastName) {
        if (byEmail(email) != null) return null;
        String id = UUID.randomUUID().toString();
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("profileId", "p-" + id.substring(0, 4) + "-main");
        profile.put("nickname", firstName);
        profile.put("profileType", "Main");
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("email", email.trim());
        account.put("password", password);
        account.put("name", (firstName + " " + lastName).trim());
        account.put("emailVerified", false);
        account.put("profiles", new ArrayList<>(List.of(profile)));
        accounts.add(account);
        return account;
    }

    /** Removes the account with this id with its tokens and codes; false when there is none. */
    public synchronized boolean remove(String id) {
        boolean removed = accounts.removeIf(account -> account.get("id").equals(id));
        accessTokens.values().removeIf(id::equals);
        refreshTokens.values().removeIf(id::equals);
        signInCodes.values().removeIf(id::equals);
        deletionTokens.values().removeIf(id::equals);
        return removed;
    }

    /** A token that lets [account] be deleted once. */
    public String issueDeletionToken(Map<String, Object> account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        deletionTokens.put(token, (String) account.get("id"));
        return token;
    }

    /** The account whose deletion token is in the Authorization header ("Bearer <token>"); the token is used up. */
    public Map<String, Object> redeemDeletionToken(String header) {
        String token = bearer(header);
        String id = token == null ? null : deletionTokens.remove(token);
        return id == null ? null : byId(id);
    }

    /** A new sign-in code for [account], good for one sign-in. */
    public String issueSignInCode(Map<String, Object> account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        signInCodes.put(code, (String) account.get("id"));
        return code;
    }

    /** Pairs a code a TV shows with [account], so that it signs that account in once; false for another code. */
    public boolean pairTvCode(String code, Map<String, Object> account) {
        if (code == null || !tvCodes.remove(code)) return false;
        signInCodes.put(code, (String) account.get("id"));
        return true;
    }

    /** The account a sign-in code was issued or paired to; the code is used up. Null for another code. */
    public Map<String, Object> redeemSignInCode(String code) {
        String id = code == null ? null : signInCodes.remove(code);
        return id == null ? null : byId(id);
    }

    /** Keeps the e-mail of [kind] (e.g. "verification") that the services would send to [to]. */
    public void send(String to, String kind) {
        outbox.add(Map.of("to", to, "kind", kind));
    }

    /** The e-mails sent so far, oldest first, each with its address ("to") and its "kind". */
    public List<Map<String, String>> outbox() {
        return List.copyOf(outbox);
    }

    /** A new access, id and refresh token for [account], as the token endpoint answers. */
    public Map<String, Object> issueTokens(Map<String, Object> account) {
        long now = System.currentTimeMillis() / 1000;
        String id = (String) account.get("id");
        Map<String, Object> access = claims(id, now);
        access.put("scope", "content");
        access.put("scp", List.of("content"));
        Map<String, Object> idClaims = claims(id, now);
        idClaims.put("name", account.get("name"));
        idClaims.put("email", account.get("email"));
        idClaims.put("email_verified", account.get("emailVerified"));
        idClaims.put("under_18", false);
        idClaims.put("broadcaster", "ITV");
        idClaims.put("region", region(account));
        idClaims.put("show_privacy_notice", false);
        idClaims.put("missing_user_data", List.of());
        if (account.get("postcodeValidatedOn") != null) {
            idClaims.put("postcode_validated_on", ((Number) account.get("postcodeValidatedOn")).longValue());
        }
        // Billing stand-ins answer unpaid: no account has purchased entitlements unless a test entitled it.
        idClaims.put("entitlement", entitled(account)
            ? Map.of("purchased", List.of(ENTITLEMENT), "source", "amazon") : Map.of("purchased", List.of(), "source", ""));
        String accessToken = jwt(access);
        String refreshToken = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(accessToken, id);
        refreshTokens.put(refreshToken, id);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access_token", accessToken);
        tokens.put("id_token", jwt(idClaims));
        tokens.put("refresh_token", refreshToken);
        tokens.put("token_type", "Bearer");
        tokens.put("expires_in", TOKEN_SECONDS);
        return tokens;
    }

    /**
     * A test's own purchase: the account of [email] holds the premium entitlement in the tokens issued from now on
     * (a sign-in after this call). Only a test calls this; no request to the server does.
     */
    public void entitle(String email) {
        byEmail(email).put("entitled", true);
    }

    /** Whether a test entitled [account] (see entitle). */
    public boolean entitled(Map<String, Object> account) {
        return Boolean.TRUE.equals(account.get("entitled"));
    }

    /** The account a refresh token was issued to and not yet used, or null. */
    public Map<String, Object> refreshTokenAccount(String refreshToken) {
        String id = refreshToken == null ? null : refreshTokens.get(refreshToken);
        return id == null ? null : byId(id);
    }

    /** The account a refresh token was issued to; the token is used up. */
    public Map<String, Object> redeemRefreshToken(String refreshToken) {
        String id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return id == null ? null : byId(id);
    }

    /** The account whose unexpired access token is in the Authorization header ("Bearer <token>"), or null. */
    public Map<String, Object> fromAuthorization(String header) {
        String token = bearer(header);
        String id = token == null ? null : accessTokens.get(token);
        if (id == null) return null;
        Map<?, ?> claims = gson.fromJson(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]),
            StandardCharsets.UTF_8), Map.class);
        if (((Number) claims.get("exp")).longValue() <= System.currentTimeMillis() / 1000) {
            accessTokens.remove(token);
            return null;
        }
        return byId(id);
    }

    /** The token of an Authorization header, with or without its "Bearer " prefix. */
    static String bearer(String header) {
        if (header == null || header.isBlank()) return null;
        String token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7) : header;
        return token.isBlank() ? null : token.trim();
    }

    private Map<String, Object> claims(String subject, long now) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", "http://127.0.0.1/auth/");
        claims.put("sub", subject);
        claims.put("aud", List.of("itvplayer-android"));
        claims.put("iat", now);
        claims.put("exp", now + TOKEN_SECONDS);
        claims.put("jti", UUID.randomUUID().toString());
        return claims;
    }

    private String jwt(Map<String, Object> claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String unsigned = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
            + "." + encoder.encodeToString(gson.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies of [account]'s profiles, in their order (the main profile first). */
    public List<Map<String, Object>> profiles(Map<String, Object> account) {
        synchronized (account) {
            List<Map<String, Object>> copies = new ArrayList<>();
            for (Map<String, Object> profile : list(account.get("profiles"))) copies.add(new LinkedHashMap<>(profile));
            return copies;
        }
    }

    /** A copy of [account]'s profile [profileId], or null when it has none. */
    public Map<String, Object> profile(Map<String, Object> account, String profileId) {
        synchronized (account) {
            Map<String, Object> profile = find(account, profileId);
            return profile == null ? null : new LinkedHashMap<>(profile);
        }
    }

    /** Adds a profile to [account] with a new id and no PIN; gives a copy of it. */
    public Map<String, Object> addProfile(Map<String, Object> account, String nickname, String profileType) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("profileId", "p-" + UUID.randomUUID());
        profile.put("nickname", nickname);
        profile.put("profileType", profileType);
        synchronized (account) {
            list(account.get("profiles")).add(profile);
            return new LinkedHashMap<>(profile);
        }
    }

    /**
     * Gives [account]'s profile [profileId] its [nickname] and [pin]: a PIN protects it at [protectionLevel]
     * (ProfileAndContent when none is named), no PIN leaves it unprotected. False when there is no such profile.
     */
    public boolean updateProfile(Map<String, Object> account, String profileId, String nickname, String pin,
            String protectionLevel) {
        synchronized (account) {
            Map<String, Object> profile = find(account, profileId);
            if (profile == null) return false;
            if (nickname != null) profile.put("nickname", nickname);
            if (pin == null || pin.isEmpty()) {
                profile.remove("pin");
                profile.remove("protectionLevel");
            } else {
                profile.put("pin", pin);
                profile.put("protectionLevel", protectionLevel == null ? "ProfileAndContent" : protectionLevel);
            }
            return true;
        }
    }

    /** Removes [account]'s profile [profileId]; false when it has no such profile. */
    public boolean deleteProfile(Map<String, Object> account, String profileId) {
        synchronized (account) {
            return list(account.get("profiles")).removeIf(profile -> profileId.equals(profile.get("profileId")));
        }
    }

    /** Whether [pin] is the PIN of [account]'s profile [profileId] (false for a profile without one). */
    public boolean pinMatches(Map<String, Object> account, String profileId, String pin) {
        synchronized (account) {
            Map<String, Object> profile = find(account, profileId);
            return profile != null && profile.get("pin") != null && profile.get("pin").equals(pin);
        }
    }

    /** Whether choosing [account]'s profile [profileId] asks for its PIN (it has one guarding the profile). */
    public boolean pinGuardsProfile(Map<String, Object> account, String profileId) {
        synchronized (account) {
            Map<String, Object> profile = find(account, profileId);
            return profile != null && profile.get("pin") != null && !"ContentOnly".equals(profile.get("protectionLevel"));
        }
    }

    private static Map<String, Object> find(Map<String, Object> account, String profileId) {
        return list(account.get("profiles")).stream()
            .filter(profile -> profileId.equals(profile.get("profileId"))).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object value) {
        return (List<Map<String, Object>>) value;
    }
}
