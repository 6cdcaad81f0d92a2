/*
 * Converts a VMAP document whose ad breaks carry VAST ad data into an AnalyticPayload of linear,
 * non-linear and display ad breaks, stream data and early-return actions. parse drives an
 * XmlPullParser over the bytes and forwards every start tag, text run and end tag to one
 * AnalyticHandler. The handler fills shared mutable builder states for the current break, advert,
 * creative and icon, and turns them into model objects when the matching end tag arrives. A
 * finished advert is added to the current break, and a finished break is resolved, filtered and
 * sorted into one of three lists. Parsing stops early once the VAST version check clears the
 * handler's valid flag.
 */
package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.internal.AnalyticPayload;
import com.velnodex.admanagement.util.ConversionUtils;
import com.velnodex.admanagement.util.Version;
import com.velnodex.admanagement.util.YoLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.ClickElements;
import unnamed.VerificationListener;

/**
 * A simple xml parser which uses the xmlpullparser from org.xmlpull.v1 to convert VMAP documents
 * into an {@link AnalyticPayload}
 */
public final class XMLParser {

	/**
	 * Lowest accepted VAST version; a VAST element whose version compares below this one makes the
	 * whole document invalid.
	 */
	public static final Version vastVersion = new Version("4.2");
	/**
	 * Captures the value of the yo.p.si query parameter up to the next ampersand or the end of the
	 * string, for example "abc" from "a=1&yo.p.si=abc&b=2".
	 */
	public static final Pattern sessionIdPattern = Pattern.compile("yo.p.si=([^&]+)");

	/**
	 * SAX-style callback target for the pull loop in parse. It holds one builder state per nesting
	 * level (break, advert, creative, icon, icon fallback) that start tags fill from attributes
	 * and end tags fill from text, then consume and reset. Because these states are shared and
	 * reused, each instance handles a single document, and the callbacks must arrive in document
	 * order.
	 */
	public static class AnalyticHandler {

		/**
		 * Completed ad breaks, split by break type when the vmap:AdBreak end tag is handled; these
		 * lists become the payload's content.
		 */
		public final List<AdBreak>     mLinearAdBreaks = new ArrayList<>();
		public final List<AdBreak>     mNonLinearAdBreaks = new ArrayList<>();
		public final List<AdBreak>     mDisplayAdBreaks = new ArrayList<>();
		/**
		 * Early-return actions; a break that carries a non-zero early return is stored here in
		 * place of being added to a break list.
		 */
		public final ArrayList<Action> actions = new ArrayList<>();
		/**
		 * Text of the element being closed, set by handleText and cleared after every end tag so
		 * an outer element never sees an inner element's text.
		 */
		public String text = null;
		/**
		 * Cleared only by a failed VAST version check; parse stops reading as soon as this becomes
		 * false.
		 */
		public boolean      valid       = true;
		/**
		 * Set when a vmap:VMAP start tag is seen; parse rejects the document without it.
		 */
		public boolean      vmapFound   = false;
		/**
		 * True while inside an accepted Extension element; every nested start tag is then stored
		 * as an XmlNode on advertState.nodes in place of going through the normal switch.
		 */
		public boolean      inExtension = false;
		/**
		 * Same as inExtension, but for CreativeExtension elements, whose nodes go to the
		 * creative's node lists.
		 */
		public boolean      inCreativeExtension = false;
		/**
		 * True between the CompanionAds start and end tags; together with the COMPANION creative
		 * type it routes creative extension nodes to companionNodes.
		 */
		public boolean      inCompanion = false;
		/**
		 * When true, linear breaks are passed to the broker for realignment before their adverts
		 * are resolved.
		 */
		public final boolean      alignAdBreaks;
		public final AnalyticBroker   broker;
		/**
		 * Stream attributes and session id gathered from the prefixed Stream element, returned as
		 * part of the payload.
		 */
		public final Session.StreamData   streamData = new Session.StreamData();
		/**
		 * Builder for the break currently open; reset after each vmap:AdBreak end tag.
		 */
		public final AdBreak.BreakState  adBreakState       = new AdBreak.BreakState();
		/**
		 * Builder for the advert currently open; its fields are reset one by one at the Ad end
		 * tag.
		 */
		public final Advert.AdvertState       advertState       = new Advert.AdvertState();
		/**
		 * Builder for the creative currently open; reset after each Linear, NonLinear and
		 * Companion element and more fully at the Creative end tag.
		 */
		public final Creative.CreativeState creativeState     = new Creative.CreativeState();
		/**
		 * Builder for the Icon currently open; a non-empty properties list is what marks "inside
		 * an Icon" for the resource cases.
		 */
		public final IconState       iconState;
		/**
		 * Non-null only between IconClickFallbackImage start and end tags, which sends
		 * StaticResource and AltText data to the fallback image.
		 */
		public IconFallback    iconFallback    = null;

		/**
		 * Gives every IconState list an empty ArrayList up front so the start- and end-tag cases
		 * can add to them and test isEmpty without null checks.
		 */
		public AnalyticHandler(AnalyticBroker broker, boolean alignAdBreaks) {
			IconState state = new IconState();
			state.resources = new ArrayList<>();
			state.properties = new ArrayList<>();
			state.clickTrackings = new ArrayList<>();
			state.fallbackImages = new ArrayList<>();
			state.viewTrackings = new ArrayList<>();
			iconState = state;
			this.broker = broker;
			this.alignAdBreaks = alignAdBreaks;
		}

		/**
		 * Reads attributes of an opening element into the builder states. Most elements only
		 * record attributes here; the objects they describe are built in handleEndTag once their
		 * text and children are known. Elements inside an accepted extension bypass the switch so
		 * their raw structure can be kept as XmlNodes.
		 */
		public final void handleStartTag(String name, HashMap<String, String> attrs) {
			// The node is pushed onto the stack that handleEndTag and popNode unwind, so nesting
			// depth is preserved in the node tree.
			if (inExtension) {
				advertState.nodes.add(new XmlNode(name, attrs));
				return;
			} else if (inCreativeExtension) {
				addCreativeNode(new XmlNode(name, attrs));
				return;
			}

			switch (name) {
				// A version the Version constructor rejects with IllegalArgumentException is
				// handled by the catch below exactly like one that is too old: an error is logged
				// and recorded, and valid is cleared so parse stops.
				case "VAST":
					String avVersion = attrs.get("version");

					try {
						Version eaV = new Version(avVersion);

						// compareTo below zero means an older version, for example "4.1" against
						// the required "4.2"; "4.2" itself passes.
						if (eaV.compareTo(vastVersion) < 0) {
							YoLog.e(Constant.getLogTag(),"Invalid or missing VAST version; is AV tag defined?");

							broker.getParsingErrorsList().add(new ParsingErrors.Error(
									null,
									"Incorrect VAST version",
									"Version is " + avVersion + ", expected >= " + vastVersion.get()));

							valid = false;
						}

					} catch (IllegalArgumentException ex) {
						// Same error and effect as an old version, so a malformed version string
						// cannot slip through.
						YoLog.e(Constant.getLogTag(),"Invalid or missing VAST version; is AV tag defined?");

						broker.getParsingErrorsList().add(new ParsingErrors.Error(
								null,
								"Incorrect VAST version",
								"Version is " + avVersion + ", expected >= " + vastVersion.get()));

						valid = false;
					}

					break;
				// Fills the break builder from its attributes; the AdBreak object itself is built
				// at the matching end tag.
				case "vmap:AdBreak": {

					//Breaktype
					String breakType = attrs.get("breakType");

					// Any breakType other than nonlinear or display, including a missing one,
					// gives a LINEAR break; the comparison ignores case.
					if ("nonlinear".equalsIgnoreCase(breakType)) {

						adBreakState.breakType = AdBreak.BreakType.NONLINEAR;

					} else if ("display".equalsIgnoreCase(breakType)) {

						adBreakState.breakType = AdBreak.BreakType.DISPLAY;

					} else {

						adBreakState.breakType = AdBreak.BreakType.LINEAR;
					}

					//Timeoffset
					adBreakState.timeOffsetMillis = ConversionUtils.timeStringtoMillis(attrs.get("timeOffset"));

					//BreakId
					String id = attrs.get("breakId");
					adBreakState.breakId = id;
					// A break without breakId keeps a null breakId but still gets a fixed default
					// identifier.
					adBreakState.identifier = (id == null) ? "velnodex" : id;

					String timeOffset = attrs.get("timeOffset");
					// A missing timeOffset is stored as an empty string so the display default
					// below and later readers see a value rather than null.
					adBreakState.attributes.put("timeOffset", TextUtils.isEmpty(timeOffset) ? "" : timeOffset);

					//DisplayBreaks need a default timeOffset of 0
					if (adBreakState.breakType == AdBreak.BreakType.DISPLAY &&
							TextUtils.isEmpty(adBreakState.attributes.get("timeOffset"))) {
						// A display break with no timeOffset starts at 0, overriding whatever the
						// conversion above returned for the missing value.
						adBreakState.timeOffsetMillis = 0;
					}

					break;
				}
				case "vmap:VMAP":
					vmapFound = true;
					break;
				// Prefixed AdBreak element carrying extra break timing; it fills the same
				// adBreakState as the enclosing vmap:AdBreak.
				case "velnodex:AdBreak":
					String earlyReturn = attrs.get("earlyReturn");
					String duration = attrs.get("duration");
					adBreakState.attributes.put("duration", TextUtils.isEmpty(duration) ? "" : duration);

					// earlyReturn and duration exclude each other: with a non-empty earlyReturn
					// the duration attribute is only stored as text, and durationMillis is set
					// only when earlyReturn is absent.
					if (!TextUtils.isEmpty(earlyReturn)) {
						int ms = ConversionUtils.timeStringtoMillis(earlyReturn);

						// A conversion result of -1 is treated as unparseable, so the early return
						// stays at its prior value and the break is handled as a normal one.
						if (ms != -1) {
							adBreakState.earlyReturnMillis = ms;
						} else {
							YoLog.e(Constant.getLogTag(), "Invalid early return value '" + earlyReturn + "'");
						}
					} else {
						adBreakState.durationMillis = ConversionUtils.timeStringtoMillis(duration);
					}

					adBreakState.position = attrs.get("position");

					break;
				// Captures stream-level data; this element is not tied to any break or advert.
				case "velnodex:Stream":
					String urlDomain = attrs.get("urlDomain");
					streamData.urlDomain = urlDomain;

					String urlSuffix = attrs.get("urlSuffix");
					streamData.urlSuffix = urlSuffix;

					// 0 is passed as the fallback for a missing or unreadable duration.
					streamData.duration = ConversionUtils.timeStringtoMillis(attrs.get("duration"), 0);

					//Check if there is a session id in the stream urlsuffix
					if (streamData.urlSuffix != null) {
						// find() searches anywhere in the suffix, so the parameter may appear at
						// any position; only the first match is used.
						Matcher matcher = sessionIdPattern.matcher(streamData.urlSuffix);

						if (matcher.find()) {
							streamData.sessionId = matcher.group(1);
						}
					}

					String pdtinitial = attrs.get("pdtinitial");
					String pdtstart = attrs.get("pdtstart");
					String pdtend = attrs.get("pdtend");

					// The three pdt attributes are passed through as raw strings, null when
					// absent.
					streamData.setPdtValues(pdtinitial, pdtstart, pdtend);

					break;
				// Only the event name is kept here; the URL arrives as text and is stored at the
				// end tag.
				case "vmap:Tracking":
					String event = attrs.get("event");
					adBreakState.event = event;
					break;
				// Missing id, creativeId or AdSystem attributes become empty strings so
				// AdvertWrapper never gets null for them.
				case "AdWrapper":
					String wrapperAdId = TextUtils.isEmpty(attrs.get("id"))? "" : attrs.get("id");
					String wrapperCreativeId = TextUtils.isEmpty(attrs.get("creativeId")) ? "" : attrs.get("creativeId");
					String adSystem = TextUtils.isEmpty(attrs.get("AdSystem")) ? "" : attrs.get("AdSystem");

					AdvertWrapper nestedAd = new AdvertWrapper(wrapperAdId,wrapperCreativeId,adSystem);
					// Nested wrappers form a chain: each new wrapper points to the one before it
					// through lineage, and advertState.adWrapper always holds the innermost one
					// until the Ad end tag clears it.
					if (advertState.adWrapper != null) {
						nestedAd.lineage = advertState.adWrapper;
					}
					advertState.adWrapper = nestedAd;
					break;
				// Starts a new advert within the current break; its attributes and category are
				// set here and the Advert object is built at the end tag.
				case "Ad":
					advertState.broker = broker;

					//Id, optionally followed by a suffix after _YO_
					String advertId = attrs.get("id");
					if (advertId != null) {

						// Examples of the split: "123_YO_7" gives id "123" and suffix "7"; "123"
						// gives id "123" and leaves the suffix unchanged; "123_YO_" also gives one
						// fragment because split drops trailing empty strings; "a_YO_b_YO_c" gives
						// three fragments, so both fields become empty.
						String[] frags = advertId.split("_YO_");

						if (frags.length == 2) {
							advertState.advertId = frags[0];
							advertState.advertIdSuffix = frags[1];
						} else if (frags.length == 1) {
							advertState.advertId = frags[0];
						} else {
							advertState.advertId = "";
							advertState.advertIdSuffix = "";
						}
					} else {
						advertState.advertId = "";
						advertState.advertIdSuffix = "";
					}

					//Sequence
					Integer sequence = ConversionUtils.toInteger(attrs.get("sequence"));
					// A missing or non-numeric sequence counts as 0.
					int sequenceValue = (sequence != null) ? sequence : 0;
					advertState.sequence = sequenceValue;

					//AdType
					advertState.adType = attrs.get("adType");

					//Category
					AdBreak.BreakType adBreakType = adBreakState.breakType;
					// The category follows the break type, so adverts in both NONLINEAR and
					// DISPLAY breaks are NONLINEAR; an AdTitle of "filler" can still change it at
					// the AdTitle end tag.
					advertState.category = (adBreakType != AdBreak.BreakType.LINEAR) ? Advert.Category.NONLINEAR : Advert.Category.LINEAR;

					break;
				case "AdSystem":
					advertState.adSystemVersion = attrs.get("version");
					break;
				case "Category":
					advertState.authority = attrs.get("authority");
					break;
				case "Pricing":
					String model = attrs.get("model");
					if (model != null) {
						// Stored upper-cased, for example "cpm" becomes "CPM"; a missing model
						// becomes "", which makes the Pricing end tag discard the property.
						advertState.pricingModel = model.toUpperCase();
					} else {
						advertState.pricingModel = "";
					}

					advertState.currency = attrs.get("currency");
					break;
				case "Survey":
					advertState.surveyType = attrs.get("type");
					break;
				case "Advertiser":
					advertState.advertiserId = attrs.get("id");
					break;
				// Root of the advert's extension tree; it stays on advertState.nodes and is moved
				// into linearNode by popNode at the Extensions end tag.
				case "Extensions":

					XmlNode node = new XmlNode(name, attrs);
					advertState.nodes.add(node);
					break;
				case "Extension":
					String type = attrs.get("type");

					// Skip verification extensions
					if ((type == null ? "" : type).contains("com.velnodex")
							|| (type == null ? "" : type).contains("AdVerifications")) {
						break;
					}

					// Only accepted extensions enter capture mode. For a skipped type the child
					// elements fall through to the ordinary cases of this switch, such as
					// Verification and JavaScriptResource, and no node is pushed.
					inExtension = true;

					XmlNode adExtensionNode = new XmlNode(name, attrs);
					advertState.nodes.add(adExtensionNode);
					break;
				// apiFramework is shared with JavaScriptResource and consumed and cleared at
				// whichever resource end tag comes next.
				case "ExecutableResource":
					advertState.apiFramework = attrs.get("apiFramework");

					advertState.executableType = attrs.get("type");
					break;
				case "JavaScriptResource":
					advertState.apiFramework = attrs.get("apiFramework");

					advertState.browserOptional = attrs.get("browserOptional");
					break;
				case "Verification":
					advertState.vendor = attrs.get("vendor");
					break;
				// Records creative identity; the values stay in creativeState until the Creative
				// end tag clears them, so they cover every Linear, NonLinear or Companion inside.
				case "Creative":
					creativeState.adId = attrs.get("adId");

					creativeState.id = attrs.get("id");

					Integer creativeSequence = ConversionUtils.toInteger(attrs.get("sequence"));
					int creativeSequenceValue = (creativeSequence != null) ? creativeSequence : 0;
					creativeState.sequence = creativeSequenceValue;

					creativeState.apiFramework = attrs.get("apiFramework");

					break;
				case "UniversalAdId":
					creativeState.idRegistry = attrs.get("idRegistry");
					break;
				// Root of the creative's extension tree, pushed onto companionNodes or nodes
				// depending on whether a CompanionAds element is open.
				case "CreativeExtensions":
					addCreativeNode(new XmlNode(name, attrs));
					break;
				case "CreativeExtension":
					String creativeExtensionType = attrs.get("type");

					// Skip ad verification creative extensions
					if ((creativeExtensionType == null ? "" : creativeExtensionType).contains("com.velnodex")
							|| (creativeExtensionType == null ? "" : creativeExtensionType).contains("AdVerifications")) {
						break;
					}

					// Same skip rule as Extension: a skipped CreativeExtension leaves capture mode
					// off and pushes no node.
					inCreativeExtension = true;

					XmlNode creativeExtensionNode = new XmlNode(name, attrs);

					addCreativeNode(creativeExtensionNode);
					break;
				// The creative type set here decides how Tracking URLs are routed and which branch
				// the Creative end tag takes.
				case "Linear":
					advertState.creativeType = Creative.CreativeType.LINEAR;

					creativeState.skipOffset = attrs.get("skipoffset");
					break;
				// Marks the following NonLinear elements and their Tracking URLs as non-linear.
				case "NonLinearAds":
					advertState.creativeType = Creative.CreativeType.NONLINEAR;
					break;
				case "NonLinear":

					// Every non-empty attribute of the element is collected as a property in
					// creativeState.variableDuration; empty values are dropped by
					// addNonEmptyProperty.
					for (String attribute : attrs.keySet()) {

						addNonEmptyProperty(attribute, attrs);
					}

					break;
				case "CompanionAds":
					advertState.creativeType = Creative.CreativeType.COMPANION;

					advertState.requiredAttr = attrs.get("required");

					// Stays true until the CompanionAds end tag, so creative extensions opened in
					// between go to the companion node list.
					inCompanion = true;
					break;
				// Collects the Companion's non-empty attributes in the same way as NonLinear.
				case "Companion":
					for (String attribute : attrs.keySet()) {

						addNonEmptyProperty(attribute, attrs);
					}
					break;
				case "InteractiveCreativeFile":
					addNonEmptyProperty("apiFramework", attrs);
					addNonEmptyProperty("type", attrs);

					// A missing or empty variableDuration is recorded as the property "false", so
					// this element always leaves at least one entry in the list that the Linear
					// end tag checks for an interactive creative.
					String variableDuration = attrs.get("variableDuration");

					if (TextUtils.isEmpty(variableDuration)) {

						//If VariableDuration isn't defined then default to false
						creativeState.variableDuration.add(new VASTProperty("variableDuration", "false"));

					} else {

						addNonEmptyProperty("variableDuration", attrs);
					}

					break;
				case "StaticResource":
					// Inside an IconClickFallbackImage the creative type attribute is not stored;
					// the end tag builds the fallback resource with a null creative type.
					if (iconFallback != null) {
						String staticCreativeType = attrs.get("creativeType");
						break;
					}

					// A non-empty icon property list means an Icon is open, so the creative type
					// belongs to the icon's resource rather than the creative's.
					if (!iconState.properties.isEmpty()) {
						iconState.creativeType = attrs.get("creativeType");
					} else {
						creativeState.staticCreativeType = attrs.get("creativeType");
					}
					break;
				case "Icon":

					// Only attributes with non-empty values are kept; the resulting non-empty list
					// is what makes the resource cases route to the icon.
					for (String key : attrs.keySet()) {

						String value = attrs.get(key);

						if (!TextUtils.isEmpty(value)) {

							iconState.properties.add(new VASTProperty(key, value));
						}
					}

					break;
				case "IconClickFallbackImage":

					// Starts a fresh fallback builder; width and height are kept only when
					// non-empty, and the resource and alt text arrive from child elements.
					iconFallback = new IconFallback();
					iconFallback.properties = new ArrayList<>();
					iconFallback.resource = null;

					String widthText = attrs.get("width");
					if (!TextUtils.isEmpty(widthText)) {

						iconFallback.properties.add(new VASTProperty("width", widthText));
					}

					String heightText = attrs.get("height");
					if (!TextUtils.isEmpty(heightText)) {

						iconFallback.properties.add(new VASTProperty("height", heightText));
					}

					break;
				case "Tracking":
					String eventName = attrs.get("event");

					creativeState.event = eventName;
					// Progress events are keyed by offset, for example event "progress" with
					// offset "00:00:05" becomes "progress-00:00:05"; without an offset the event
					// stays "progress".
					if ("progress".equals(creativeState.event)) {
						String offset = attrs.get("offset");
						if ((offset != null) && (!offset.isEmpty())) {
							creativeState.event = creativeState.event + "-" + offset;
						}
					}
					break;
				case "HTMLResource":
					String encoded = attrs.get("xmlEncoded");
					// "true" in any case or "1" count as encoded; any other value, including a
					// missing one, counts as not encoded.
					boolean xmlEncoded = ("true".equalsIgnoreCase(encoded) || "1".equals(encoded)) ? true : false;

					if (!iconState.properties.isEmpty()) {
						iconState.xmlEncoded = xmlEncoded;
					} else {
						creativeState.xmlEncoded = xmlEncoded;
					}
					break;
				case "AdParameters":
					// The text of this property is filled in at the AdParameters end tag; only the
					// xmlEncoded attribute is known now.
					creativeState.adParameters = new VASTProperty("AdParameters", null, "xmlEncoded", attrs.get("xmlEncoded"));
					break;
			}
		}

		/**
		 * Completes the element just closed. Inside an accepted extension it only unwinds the node
		 * stack; otherwise it stores the element's text in the builder states or, for container
		 * elements, builds the model object from them and resets the builder. Whatever branch
		 * runs, text is cleared at the end.
		 */
		public final void handleEndTag(String name) {
			// Elements without text content leave no text behind
			if (text == null) {
				// Lets every case below call text.trim() without a null check; an element with no
				// text content is handled as an empty string.
				text = "";
			}
			// Stack layout in extension mode: index 0 is the Extensions node and index 1 the
			// current Extension, with deeper nodes above. At size 2 the Extension itself is
			// closing, so it is attached to Extensions and capture mode ends.
			if (inExtension) {
                // Example: Extensions, Extension and a child element give size 3; the child's end
                // tag pops it into the Extension, and the next end tag at size 2 pops the
                // Extension and leaves capture mode.
                if (advertState.nodes.size() == 2) {
                    popNode(true, true);
                    inExtension = false;

                } else if ((advertState.nodes.size() > 0)
                        && (name.equals(advertState.nodes.get(advertState.nodes.size() - 1).getName()))) {
                    popNode(true, true);
                }
            } else if (inCreativeExtension) {
                // Must pick the same list that addCreativeNode pushed to, or the size checks would
                // look at the wrong stack.
                List<XmlNode> nodes =
                        (advertState.creativeType == Creative.CreativeType.COMPANION) && inCompanion
                                ? creativeState.companionNodes
                                : creativeState.nodes;

                // As with ad extensions, size 2 means the CreativeExtension under
                // CreativeExtensions is closing.
                if (nodes.size() == 2) {
                    popNode(false, true);
                    inCreativeExtension = false;
                } else if ((nodes.size() > 0)
                        && (name.equals(nodes.get(nodes.size() - 1).getName()))) {
                    popNode(false, true);
                }
            } else {
                switch (name) {
                    case "vmap:Tracking":
                        // Events outside the known VMAP tracking list are dropped before the URL
                        // is looked at.
                        if (!Arrays.asList(Constant.VMAP_TRACKING_EVENTS).contains(adBreakState.event)) {
                            YoLog.d(64, Constant.getLogTag(), "Discarding invalid vmap:Tracking event");
                        } else if (!TextUtils.isEmpty(text.trim())) {

                            TrackingReport vmapTrackingReport = null;
                            String breakId = adBreakState.breakId;
                            String adId = "";

                            // Reports are keyed by event name, so repeated vmap:Tracking elements
                            // for one event add URLs to a single report; the advert id is always
                            // empty at break level.
                            vmapTrackingReport = adBreakState.trackingReports.get(adBreakState.event);
                            if (vmapTrackingReport == null) {
                                // No tracking report exists for this event yet so lets make a new one
                                vmapTrackingReport = new TrackingReport(adBreakState.event, text.trim(), breakId, adId);
                                adBreakState.trackingReports.put(adBreakState.event, vmapTrackingReport);
                            } else {
                                // We have existing tracking report to append new tracking url to
                                vmapTrackingReport.addUrl(text.trim());
                            }
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty VMAP tracking URL");
                        }

                        break;
                    case "Linear":

                        //Add ClickElements
                        {
                            ClickElements clickElements = null;

                            // With neither a click-through nor custom clicks there are no click
                            // elements; with custom clicks only, the click-through and its
                            // click-tracking URLs are left out.
                            if (TextUtils.isEmpty(creativeState.clickThrough) && creativeState.customClicks.isEmpty()) {
                                clickElements = null;
                            } else if (TextUtils.isEmpty(creativeState.clickThrough)) {
                                clickElements = new ClickElements(null, null, creativeState.customClicks);

                            } else {
                                clickElements = new ClickElements(creativeState.clickThrough, creativeState.clickTrackings, creativeState.customClicks);
                            }
                            creativeState.clickElements = clickElements;
                        }


                        // The list is non-empty after any InteractiveCreativeFile and after
                        // non-empty NonLinear or Companion attributes collected earlier into it.
                        if (!creativeState.variableDuration.isEmpty()) {

                            InteractiveCreative interactiveCreative = new InteractiveCreative(creativeState, broker);

                            if (interactiveCreative.isValid()) {

                                creativeState.interactiveCreatives.add(interactiveCreative);

                            } else {
                                YoLog.w(Constant.getLogTag(), "Discarding invalid InteractiveCreative");

                            }
                        }

                        // Built from creativeState before the reset below, so it must come after
                        // the interactive creative and click elements are set.
                        LinearCreative linearCreative = new LinearCreative(creativeState, broker);

                        if (linearCreative.isValid()) {
                            advertState.linearCreative = linearCreative;

                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding invalid LinearCreative");
                        }

                        // Clears per-creative data so the next Linear, NonLinear or Companion
                        // starts empty; identity fields set at the Creative start tag are cleared
                        // separately at the Creative end tag.
                        creativeState.reset();
                        break;
                    case "NonLinear":
                        if (!TextUtils.isEmpty(creativeState.clickThrough)) {
                            creativeState.clickElements = new ClickElements(creativeState.clickThrough, creativeState.clickTrackings, null);
                        }

                        NonLinearCreative nonLinearCreative = new NonLinearCreative(creativeState, broker);

                        if (nonLinearCreative.isValid()) {

                            // The creative is flagged non-linear only when the advert's category
                            // is NONLINEAR, which follows the break type set at the Ad start tag.
                            boolean isNonLinear = advertState.category == Advert.Category.NONLINEAR;
                            nonLinearCreative.setNonLinear(isNonLinear);
                            advertState.nonLinearCreatives.add(nonLinearCreative);

                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding invalid NonLinear");
                        }

                        creativeState.reset();
                        break;
                    // Same build, validate, add and reset sequence as NonLinear, but into
                    // companionCreatives.
                    case "Companion":
                        //Add ClickElements
                        if (!TextUtils.isEmpty(creativeState.clickThrough)) {
                            creativeState.clickElements = new ClickElements(creativeState.clickThrough, creativeState.clickTrackings, null);
                        }

                        CompanionCreative companionCreative = new CompanionCreative(creativeState, broker);

                        if (companionCreative.isValid()) {

                            boolean isNonLinear = advertState.category == Advert.Category.NONLINEAR;
                            companionCreative.setNonLinear(isNonLinear);
                            advertState.companionCreatives.add(companionCreative);

                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding invalid Companion");
                        }

                        creativeState.reset();
                        break;
                    // All three click tracking variants feed the same creativeState.clickTrackings
                    // list, which becomes part of the click elements at the creative's end tag.
                    case "ClickTracking":

                        if (!TextUtils.isEmpty(text.trim())) {
                            creativeState.clickTrackings.add(text.trim());
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty click tracking URL");
                        }

                        break;
                    case "NonLinearClickTracking":

                        if (!TextUtils.isEmpty(text.trim())) {
                            creativeState.clickTrackings.add(text.trim());
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty Nonlinear click tracking URL");
                        }

                        break;
                    case "CompanionClickTracking":

                        if (!TextUtils.isEmpty(text.trim())) {
                            creativeState.clickTrackings.add(text.trim());
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty Companion click tracking URL");
                        }

                        break;
                    // A later click-through of any of these kinds replaces an earlier one; an
                    // empty value counts as absent in the checks that build click elements.
                    case "ClickThrough":
                    case "CompanionClickThrough":
                    case "NonLinearClickThrough":
                        creativeState.clickThrough = text.trim();

                        break;
                    case "CustomClick":

                        if (!TextUtils.isEmpty(text.trim())) {
                            creativeState.customClicks.add(text.trim());
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty custom click URL");
                        }

                        break;
                    // Stored as trimmed text; any conversion to a duration happens wherever
                    // creativeState is consumed.
                    case "Duration":

                        creativeState.duration = text.trim();
                        break;
                    // Relies on the AdParameters start tag having created the property just
                    // before.
                    case "AdParameters":

                        creativeState.adParameters.text = text.trim();
                        break;
                    case "IFrameResource":

                        // An open Icon takes the resource; otherwise it belongs to the current
                        // creative.
                        if (!iconState.properties.isEmpty()) {
                            iconState.resources.add(new Resource(text.trim()));
                        } else {
                            creativeState.resources.add(new Resource(text.trim()));
                        }

                        break;
                    case "HTMLResource":

                        if (!iconState.properties.isEmpty()) {
                            iconState.resources.add(new Resource(text.trim(), iconState.xmlEncoded));
                        } else {
                            creativeState.resources.add(new Resource(text.trim(), creativeState.xmlEncoded));
                        }

                        break;
                    // Three destinations in priority order: an open icon fallback image, then an
                    // open Icon, then the creative.
                    case "StaticResource":
                        // StaticResource of an IconClickFallbackImage
                        if (iconFallback != null) {
                            Resource imageResource = new Resource(text.trim(), null);
                            // A fallback image's resource is flagged encoded before validation.
                            imageResource.encoded = true;

                            if (imageResource.isValid()) {
                                iconFallback.resource = imageResource;
                            } else {
                                YoLog.w(Constant.getLogTag(), "Discarding invalid StaticResource");
                            }

                            break;
                        }

                        // Uses the creative type captured at the StaticResource start tag for the
                        // same destination.
                        if (!iconState.properties.isEmpty()) {

                            Resource iconStaticResource = new Resource(text.trim(), iconState.creativeType);

                            if (iconStaticResource.isValid()) {
                                iconState.resources.add(iconStaticResource);
                            } else {
                                YoLog.w(Constant.getLogTag(), "Discarding invalid StaticResource");
                            }

                        } else {

                            Resource staticResource = new Resource(text.trim(), creativeState.staticCreativeType);

                            if (staticResource.isValid()) {
                                creativeState.resources.add(staticResource);
                            } else {
                                YoLog.w(Constant.getLogTag(), "Discarding invalid StaticResource");
                            }
                        }

                        break;
                    // Handles creative and verification tracking URLs. The URL is first checked
                    // for syntax, then the current event and creative type select a target map; a
                    // null map means the URL is dropped.
                    case "Tracking":
                        if (TextUtils.isEmpty(text.trim())) {
                            YoLog.w(Constant.getLogTag(), "Discarding empty tracking URL");
                            break;
                        }
                        // convert the input string to a URL to validate it
                        try {
                            // to throw the exception if the string is not a valid URL.
                            URL trackingUrl = new URL(text.trim());
                        } catch (MalformedURLException e) {
                            // Discard invalid tracking URLs
                            YoLog.w(Constant.getLogTag(), "Discarding invalid tracking URL " + text.trim());
                            // A malformed URL is also recorded as a parsing error that names the
                            // event, and nothing is stored for it.
                            broker.getParsingErrorsList().add(new ParsingErrors.Error(
                                    null,
                                    "Invalid tracking URL",
                                    "Bad tracking url:" + text.trim() + " event:" + creativeState.event));
                            break;
                        }

                        //Check eventName is valid
                        Map<String, TrackingReport> tracking = null;

                        // Verification events are checked first, so they go to
                        // advertState.eventTrackers whatever the creative type; the Verification
                        // end tag consumes and replaces that map.
                        if (Arrays.asList(Constant.VERIFICATION_EVENTS).contains(creativeState.event)) {

                            tracking = advertState.eventTrackers;

                        } else if (advertState.creativeType == Creative.CreativeType.LINEAR) {

                            // Alias lookup is done before the event list checks but applied only
                            // when the event is in neither list.
                            String eventMapValue = Constant.EVENT_ALIASES.get(creativeState.event);

                            // Every URL in this group goes into one creativeState.trackingReport,
                            // whose type and ids come from the first such event seen; tracking
                            // stays null, so the map step below is skipped.
                            if (Arrays.asList(Constant.LINEAR_REPORT_EVENTS).contains(creativeState.event)) {
                                //create separate trackingreport field for these being tracked
                                if (creativeState.trackingReport == null) {
                                    // No tracking report exists for this event yet so make a new one with default values for optional elements
                                    creativeState.trackingReport = new TrackingReport(creativeState.event, text.trim(), adBreakState.breakId, (advertState.advertIdSuffix == null ? "" : advertState.advertIdSuffix));
                                } else {
                                    // We have existing tracking report so append text to url field
                                    creativeState.trackingReport.addUrl(text.trim());
                                }
                            } else if (Arrays.asList(Constant.LINEAR_EVENTS).contains(creativeState.event) || (creativeState.event != null && creativeState.event.startsWith("progress"))) {

                                // Keyed progress events such as "progress-00:00:05" pass through
                                // startsWith here.
                                tracking = creativeState.trackingEvents;

                            } else if (eventMapValue != null) {

                                // The event name is replaced by its alias before the map lookup
                                // below, so an alias and its target share one report.
                                creativeState.event = eventMapValue;
                                tracking = creativeState.trackingEvents;

                            } else {
                                YoLog.w(Constant.getLogTag(), "Discarding invalid event : " + creativeState.event);
                            }

                        } else if (advertState.creativeType == Creative.CreativeType.COMPANION
                                && Arrays.asList(Constant.COMPANION_EVENTS).contains(creativeState.event)) {

                            // Companion events outside the companion list leave tracking null and
                            // are dropped without a log.
                            tracking = creativeState.trackingEvents;

                        } else if (advertState.creativeType == Creative.CreativeType.NONLINEAR) {
                            // Non-linear routing mirrors the linear case without the separate
                            // report group.
                            String eventMapValue = Constant.EVENT_ALIASES.get(creativeState.event);

                            if (Arrays.asList(Constant.NONLINEAR_EVENTS).contains(creativeState.event)) {
                                tracking = creativeState.trackingEvents;
                            } else if (eventMapValue != null) {
                                creativeState.event = eventMapValue;
                                tracking = creativeState.trackingEvents;
                            } else {
                                YoLog.w(Constant.getLogTag(), "Discarding invalid event : " + creativeState.event);
                            }
                        }

                        // The map is keyed by the full event name, so each progress offset gets
                        // its own report while all of them carry type "progress".
                        if (tracking != null) {
                            //Get the tracker list based on the tracking event
                            TrackingReport trackingReport = tracking.get(creativeState.event);

                            if (trackingReport == null) {

                                // Example: key "progress-00:00:05" creates a report of type
                                // "progress"; any other event uses its name as the type.
                                if (creativeState.event.contains("progress")) {
                                    String type = "progress";
                                    String breakId = adBreakState.breakId;
                                    String adId = advertState.advertIdSuffix != null ? advertState.advertIdSuffix : "";

                                    trackingReport = new TrackingReport(type, text.trim(), breakId, adId);

                                } else {
                                    String type = creativeState.event;
                                    String breakId = adBreakState.breakId;
                                    String adId = advertState.advertIdSuffix != null ? advertState.advertIdSuffix : "";

                                    trackingReport = new TrackingReport(type, text.trim(), breakId, adId);

                                }
                                tracking.put(creativeState.event, trackingReport);
                            } else {
                                trackingReport.addUrl(text.trim());
                            }
                        }

                        break;
                    // A break with an ad tag URI is marked SCHEDULED when it closes.
                    case "vmap:AdTagURI":
                        adBreakState.adTagUri = text.trim();
                        break;
                    case "vmap:AdBreak":
                        // Turns the finished break builder into an AdBreak, resolves its adverts
                        // and files it by type; the builder is reset on every path out of this
                        // case.
                        AdBreak adBreak = new AdBreak(adBreakState, null);

                        // A break with an early return becomes an Action at the break's start and
                        // is not added to any break list.
                        if (adBreakState.earlyReturnMillis != 0) {
                            Action action = new Action(adBreak.getStart(), adBreakState.earlyReturnMillis);

                            actions.add(action);

                            adBreakState.reset();
                            break;
                        }

                        // Alignment happens before adverts are added, so they are timed from the
                        // realigned start.
                        if ((adBreakState.breakType == AdBreak.BreakType.LINEAR) && alignAdBreaks) {
                            // attempt to realign the ad break
                            broker.alignAdBreak(adBreak);
                        }

                        // add all adverts to the ad break
                        if (!adBreakState.adverts.isEmpty()) {
                            adBreak.addAdverts(adBreakState.adverts);
                        }

                        // a break with an ad tag URI still has to be resolved
                        if (adBreak.getAdTagURI() != null) {
                            // SCHEDULED breaks still need their ad tag resolved; breaks with
                            // inline adverts are RESOLVED at once.
                            adBreak.status = AdBreak.AdBreakStatus.SCHEDULED;
                        } else {
                            adBreak.status = AdBreak.AdBreakStatus.RESOLVED;
                        }

                        // Invalid adverts are collected and removed after the loop, because
                        // removing from adBreak.adverts inside the for-each would throw
                        // ConcurrentModificationException.
                        ArrayList<Advert> invalidAds = new ArrayList<>();

                        // resolve ad data within break
                        adBreak.broker = broker;

                        // Running start time for consecutive adverts, for example a break at 10000
                        // ms with adverts of 15000 and 20000 ms gives starts of 10000 and 25000.
                        long offsetMillis = adBreak.start;

                        // Each advert is given the broker, verification listeners, linear
                        // resolution, linked non-linears, prefetched resources, a resolved flag
                        // and a start time.
                        for (Advert ad : adBreak.adverts) {
                            LinearCreative linear = ad.linearCreative;

                            ad.broker = broker;
                            // set up Ad Verification listener
                            for (AdVerification verification : ad.getAdVerifications()) {
                                // One listener per verification, each bound to the advert that
                                // owns it.
                                VerificationListener listener = new VerificationListener(ad);
                                verification.events.addListener(listener);
                            }

                            // Only adverts that are not NONLINEAR and have a linear creative are
                            // resolved as linear.
                            if (ad.category != Advert.Category.NONLINEAR) {
                                if (linear != null) {
                                    ad.resolveLinear();
                                }
                            }

                            if (linear != null) {
                                linear.linkNonLinearCreatives(ad.nonLinearCreatives);
                            }

                            Session.SessionProperties props = broker.getSessionProperties();

                            // fetch resource data
                            if (props.getPrefetchResources()) {
                                for (NonLinearCreative nli : ad.nonLinearCreatives) {
                                    CreativeUtils.fetchResources(props.getResourceTimeout(), nli.resources);
                                }
                                for (CompanionCreative cmp : ad.companionCreatives) {
                                    CreativeUtils.fetchResources(props.getResourceTimeout(), cmp.resources);
                                }
                            }

                            // Set before isValid so the check sees the advert as resolved.
                            ad.resolved = true;
                            if (!ad.isValid()) {

                                Map<String, String> map = new HashMap<>();
                                map.put("id", ad.getIdentifier());
                                map.put("breakId", adBreak.breakId);

                                ad.reportInvalid(map);
                                invalidAds.add(ad);
                            }

                            // Invalid adverts still advance the offset here, so the adverts after
                            // them keep the start times they had before removal.
                            ad.startMillis = offsetMillis;
                            offsetMillis += ad.getDuration();
                        }

                        // Removal only after the loop; each removal is logged with the advert's
                        // media identifier.
                        for (Advert invalidAd : invalidAds) {
                            adBreak.adverts.remove(invalidAd);
                            YoLog.e(Constant.getLogTag(), "removing invalid advert " + invalidAd.getMediaIdentifier() + " from adbreak");
                        }

                        // A break left invalid, for example after all adverts are removed, is
                        // completed with its attributes rather than dropped.
                        if (!adBreak.isValid()) {
                            adBreak.completeBreak(adBreak.attributes, broker);
                        }

                        //Don't add adbreaks that have a start of -1
                        if (adBreak.getStart() != -1) {
                            // A start of -1 drops the break; otherwise it goes to the list of its
                            // break type.
                            switch (adBreak.getAdBreakType()) {
                                case LINEAR:
                                    mLinearAdBreaks.add(adBreak);
                                    break;
                                case NONLINEAR:
                                    mNonLinearAdBreaks.add(adBreak);
                                    break;
                                case DISPLAY:
                                    mDisplayAdBreaks.add(adBreak);
                                    break;
                            }
                        }

                        // Clears the break builder, including its adverts, ready for the next
                        // vmap:AdBreak.
                        adBreakState.reset();
                        break;
                    // Error URLs of one advert collect into a single report typed "Error", with
                    // empty break and advert ids.
                    case "Error": {
                        String url = text;
                        if (TextUtils.isEmpty(text.trim())) {
                            YoLog.w(Constant.getLogTag(), "Discarding empty Error");
                            break;
                        }
                        TrackingReport errorReport = advertState.errorReport;
                        if (errorReport == null) {
                            // No ErrorReport built yet so create and reference
                            advertState.errorReport = new TrackingReport(name, url.trim(), "", "");
                        } else {
                            // We have existing error report, add new one to this
                            errorReport.addUrl(url.trim());
                        }
                        break;
                    }
                    // Impression URLs collect into one report per advert, tagged with the break id
                    // and the advert id suffix, or "" when there is none.
                    case "Impression":
                        if (TextUtils.isEmpty(text.trim())) {
                            YoLog.w(Constant.getLogTag(), "Discarding empty Impression");
                            break;
                        }
                        TrackingReport impressionReport = advertState.impressionReport;
                        if (impressionReport == null) {
                            // No impression report built so create one using defaults for optional elements
                            advertState.impressionReport =
                                    new TrackingReport(name, text.trim(), adBreakState.breakId, advertState.advertIdSuffix != null ? advertState.advertIdSuffix : "");
                        } else {
                            // We have existing impression report
                            impressionReport.addUrl(text.trim());
                        }
                        break;
                    case "Icon":
                        ClickElements clickElements;

                        // Same three-way choice as for Linear, with the icon's view trackings
                        // standing in for custom clicks.
                        if (TextUtils.isEmpty(iconState.clickThrough) && iconState.viewTrackings.isEmpty()) {
                            clickElements = null;
                        } else if (TextUtils.isEmpty(iconState.clickThrough)) {
                            clickElements = new ClickElements(null, null, iconState.viewTrackings);
                        } else {
                            clickElements = new ClickElements(iconState.clickThrough, iconState.clickTrackings, iconState.viewTrackings);
                        }

                        // Built from the collected icon lists; a valid icon is attached to the
                        // current creative.
                        IndustryIcon icon = new IndustryIcon(iconState.properties, iconState.resources, clickElements, iconState.fallbackImages, broker);

                        if (icon.isValid()) {
                            creativeState.icons.add(icon);
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding invalid Icon");
                        }

                        // New lists are assigned rather than cleared, so the icon just built keeps
                        // its own lists, and an empty properties list marks that no Icon is open.
                        iconState.properties = new ArrayList<>();
                        iconState.resources = new ArrayList<>();
                        iconState.clickThrough = null;
                        iconState.creativeType = null;
                        iconState.clickTrackings = new ArrayList<>();
                        iconState.fallbackImages = new ArrayList<>();
                        iconState.viewTrackings = new ArrayList<>();
                        iconState.xmlEncoded = false;
                        break;
                    // Stores the survey text with its type attribute from the start tag, which may
                    // be null.
                    case "Survey":

                        String surveyProperty = text.trim();

                        VASTProperty property = new VASTProperty(name, surveyProperty, "type", advertState.surveyType);

                        advertState.properties.add(property);
                        break;
                    case "Viewable":
                        if (TextUtils.isEmpty(text.trim())) {
                            YoLog.w(Constant.getLogTag(), "Discarding empty ViewableImpression URL");
                            break;
                        }

                        // Reports are keyed by element name in advertState.trackingReports, so
                        // repeated Viewable elements share one report.
                        TrackingReport viewableImpressionReport = advertState.trackingReports.get(name);
                        if (viewableImpressionReport == null) {
                            // No impression report built so create one using defaults for optional elements
                            String adId = advertState.advertIdSuffix != null ? advertState.advertIdSuffix : "";
                            viewableImpressionReport = new TrackingReport(name, text.trim(), adBreakState.breakId, adId);
                            advertState.trackingReports.put(name, viewableImpressionReport);
                        } else {
                            // We have existing impression report
                            viewableImpressionReport.addUrl(text.trim());
                        }
                        break;
                    // Both names share the logic, each with its own report key.
                    case "NotViewable":
                    case "ViewUndetermined":
                        if (TextUtils.isEmpty(text.trim())) {
                            YoLog.w(Constant.getLogTag(), "Discarding empty ViewableImpression URL");
                            break;
                        }

                        TrackingReport notViewableImpressionReport = advertState.trackingReports.get(name);
                        if (notViewableImpressionReport == null) {
                            // No impression report built so create one using defaults for optional elements
                            String breakId = adBreakState.breakId;
                            String adId = advertState.advertIdSuffix != null ? advertState.advertIdSuffix : "";
                            notViewableImpressionReport = new TrackingReport(name, text.trim(), breakId, adId);
                            advertState.trackingReports.put(name, notViewableImpressionReport);
                        } else {
                            // We have existing impression report
                            notViewableImpressionReport.addUrl(text.trim());
                            break;
                        }
                        break;
                    case "IconClickFallbackImage":
                        // Uses the properties, alt text and resource collected since the
                        // IconClickFallbackImage start tag; clearing iconFallback afterwards sends
                        // later StaticResource and AltText back to their normal destinations.
                        IconClickFallbackImage fallback = new IconClickFallbackImage(iconFallback.properties, iconFallback.text, iconFallback.resource);

                        if (fallback.isValid()) {

                            iconState.fallbackImages.add(fallback);

                        } else {

                            YoLog.w(Constant.getLogTag(), "Discarding invalid IconClickFallbackImage");
                        }

                        iconFallback = null;
                        break;
                    // These lists become part of the icon's click elements at the Icon end tag.
                    case "IconClickTracking":
                        if (!TextUtils.isEmpty(text.trim())) {
                            iconState.clickTrackings.add(text.trim());
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty Icon click tracking URL");
                        }
                        break;
                    case "IconClickThrough":

                        iconState.clickThrough = text.trim();
                        break;
                    case "AltText":

                        // AltText belongs to the fallback image while one is open, otherwise to
                        // the creative.
                        if (iconFallback != null) {
                            iconFallback.text = text.trim();
                        } else {
                            creativeState.altText = text.trim();
                        }
                        break;
                    case "IconViewTracking":

                        if (!TextUtils.isEmpty(text.trim())) {
                            iconState.viewTrackings.add(text.trim());
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty Icon view tracking URL");
                        }

                        break;
                    // Combines the element text with the version attribute captured at the start
                    // tag.
                    case "AdSystem":

                        String systemProperty = text.trim();

                        VASTProperty system = new VASTProperty(name, systemProperty, "version", advertState.adSystemVersion);

                        advertState.properties.add(system);
                        break;
                    case "AdTitle":
                        String title = text.trim();

                        VASTProperty titleProperty = new VASTProperty(name, title);
                        advertState.properties.add(titleProperty);

                        // Exact, case-sensitive match; a "filler" title turns the advert into a
                        // slate filler.
                        if ("filler".equals(title)) {

                            advertState.category = Advert.Category.SLATE_FILLER;
                        }

                        break;
                    case "Description":

                        String descProperty = text.trim();
                        VASTProperty desc = new VASTProperty(name, descProperty);
                        advertState.properties.add(desc);
                        break;
                    case "Advertiser":

                        String advertProperty = text.trim();

                        VASTProperty advertisement = new VASTProperty(name, advertProperty, "id", advertState.advertiserId);

                        advertState.properties.add(advertisement);
                        break;
                    case "Category":

                        String categoryProperty = text.trim();

                        VASTProperty category = new VASTProperty(name, categoryProperty, "authority", advertState.authority);

                        advertState.properties.add(category);
                        break;
                    case "Pricing":
                        if (!TextUtils.isEmpty(text.trim())) {
                            String pricingProperty = text.trim();

                            VASTProperty pricing = new VASTProperty(name, pricingProperty, "currency", advertState.currency);
                            pricing.putAttribute("model", advertState.pricingModel);

                            // A pricing value is kept only with both currency and an upper-cased
                            // model present.
                            if (!TextUtils.isEmpty(advertState.currency) && !TextUtils.isEmpty(advertState.pricingModel)) {
                                advertState.properties.add(pricing);
                            } else {
                                YoLog.w(Constant.getLogTag(), "Discarding invalid Pricing property");
                            }
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty Pricing property");
                        }
                        break;
                    case "Ad":
                        // Built from advertState before the reset below, so the fields must be
                        // cleared afterwards, not before.
                        Advert ad = new Advert(advertState);

                        adBreakState.adverts.add(ad);

                        // reset some members
                        advertState.creativeType = Creative.CreativeType.NONE;
                        // Each field is cleared or given a new collection so the next advert
                        // starts empty while the Advert just built keeps its own lists.
                        advertState.linearCreative = null;
                        advertState.nonLinearCreatives = new ArrayList<>();
                        advertState.companionCreatives = new ArrayList<>();
                        advertState.linearNode = null;
                        advertState.nodes = new ArrayList<>();
                        advertState.properties = new ArrayList<>();
                        advertState.sequence = 0;
                        advertState.adType = null;
                        advertState.adSystemVersion = null;
                        advertState.advertiserId = null;
                        advertState.authority = null;
                        advertState.pricingModel = null;
                        advertState.currency = null;
                        advertState.surveyType = null;
                        advertState.impressionReport = null;
                        advertState.errorReport = null;
                        advertState.trackingReports = new HashMap<>();
                        advertState.verifications = new ArrayList<>();
                        advertState.vendor = null;
                        advertState.eventTrackers = new HashMap<>();
                        advertState.executableProperties = new ArrayList<>();
                        advertState.verificationParameters = null;
                        advertState.advertId = null;
                        advertState.advertIdSuffix = null;
                        advertState.adWrapper = null;
                        break;
                    // At the end of a Creative element the collected universal ad ids are handed
                    // to the creatives of its type, and companion extension children are merged
                    // into the creative extension node.
                    case "Creative": {
                        Creative.CreativeType creativeType = advertState.creativeType;

                        // hand the collected universal ad ids to the creatives of this element
                        if (creativeType == Creative.CreativeType.LINEAR && advertState.linearCreative != null) {
                            // The list object is shared, not copied; it is safe to keep because a
                            // new list is assigned to creativeState below.
                            advertState.linearCreative.universalAdIds = creativeState.universalAdIds;
                        } else if (creativeType == Creative.CreativeType.NONLINEAR) {
                            for (NonLinearCreative nonLinear : advertState.nonLinearCreatives) {
                                nonLinear.universalAdIds = creativeState.universalAdIds;
                            }
                        } else if (creativeType == Creative.CreativeType.COMPANION) {
                            for (CompanionCreative companion : advertState.companionCreatives) {
                                companion.universalAdIds = creativeState.universalAdIds;
                                // Children of each companion's extension node are appended to the
                                // creative extension node, which is then shared by all companions.
                                XmlNode companionNode = companion.companionNode;
                                if (companionNode != null) {
                                    for (XmlNode child : companionNode.getChildren()) {
                                        creativeState.extensionNode.children.add(child);
                                    }
                                }
                                companion.extensionNode = creativeState.extensionNode;
                            }
                        }

                        // Identity fields set at the Creative start tag are cleared here, since
                        // the per-element reset does not cover them.
                        creativeState.adId = null;
                        creativeState.id = null;
                        creativeState.sequence = 0;
                        creativeState.universalAdIds = new ArrayList<>();
                        creativeState.idRegistry = null;
                        creativeState.nodes = new ArrayList<>();
                        creativeState.extensionNode = null;
                        creativeState.reset();
                        break;
                    }
                    // The Extensions root is the only node left in advertState.nodes, so popNode
                    // stores it as the advert's linearNode.
                    case "Extensions":
                        popNode(true, false);
                        break;
                    // Stores the remaining CreativeExtensions root as the companion node while a
                    // CompanionAds element is open, otherwise as the creative extension node.
                    case "CreativeExtensions":

                        popNode(false, false);
                        break;
                    case "Verification":
                        AdVerification verification = new AdVerification(advertState, broker);

                        if (verification.isValid()) {
                            advertState.verifications.add(verification);
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding invalid AdVerification");
                        }

                        // Per-verification fields are replaced so the next Verification gets its
                        // own trackers, resources and parameters.
                        advertState.eventTrackers = new HashMap<>();
                        advertState.executableProperties = new ArrayList<>();
                        advertState.verificationParameters = null;
                        break;
                    case "AdServingId":

                        String adServingProperty = text.trim();

                        VASTProperty adServingId = new VASTProperty(name, adServingProperty);
                        advertState.properties.add(adServingId);

                        break;
                    case "UniversalAdId":

                        if (!TextUtils.isEmpty(text.trim())) {

                            String universalAdIdProperty = text.trim();

                            // Pairs the id text with the idRegistry read from the start tag; empty
                            // ids are discarded.
                            VASTProperty universalAdProperty = new VASTProperty(name, universalAdIdProperty, "idRegistry", creativeState.idRegistry);

                            creativeState.universalAdIds.add(universalAdProperty);
                        } else {
                            YoLog.w(Constant.getLogTag(), "Discarding empty UniversalAdId URL");
                        }

                        break;
                    case "JavaScriptResource":

                        // A script resource is kept only when both apiFramework and
                        // browserOptional were present; both are cleared either way.
                        if (advertState.apiFramework != null && advertState.browserOptional != null) {

                            String jsProperty = text.trim();

                            VASTProperty js = new VASTProperty(name, jsProperty, "apiFramework", advertState.apiFramework);
                            js.putAttribute("browserOptional", advertState.browserOptional);

                            advertState.executableProperties.add(js);
                        }

                        advertState.apiFramework = null;
                        advertState.browserOptional = null;
                        break;
                    // Needs both apiFramework and type, with the same clearing rule as
                    // JavaScriptResource.
                    case "ExecutableResource":

                        if (advertState.apiFramework != null && advertState.executableType != null) {

                            String execProperty = text.trim();

                            VASTProperty exec = new VASTProperty(name, execProperty, "apiFramework", advertState.apiFramework);
                            exec.putAttribute("type", advertState.executableType);

                            advertState.executableProperties.add(exec);
                        }

                        advertState.apiFramework = null;
                        advertState.executableType = null;
                        break;
                    case "VerificationParameters":
                        advertState.verificationParameters = text.trim();

                        break;
                    // Only the text of the latest MediaFile is kept; each one replaces the one
                    // before it.
                    case "MediaFile":
                        creativeState.mediaFile = text.trim();
                        break;
                    // Ends companion routing for creative extension nodes.
                    case "CompanionAds":
                        inCompanion = false;
                        break;
                    case "InteractiveCreativeFile":
                        creativeState.interactiveFile = text.trim();
                        break;
                    default:
                        break;
                }
            }

            // Ensures an enclosing element's end tag does not reuse this element's text.
            text = null;
        }

        /**
         * Keeps the latest text run for the next end tag. While an extension is being captured,
         * non-blank text also becomes the value of the node on top of the stack, the one most
         * recently opened.
         */
        public final void handleText(String text) {
            this.text = text;

            //skip whitespace
            if ((inExtension || inCreativeExtension) && !TextUtils.isEmpty(text.trim())) {

                // Chooses the same stack that handleStartTag and addCreativeNode push to.
                List<XmlNode> nodes;

                if (inExtension) {

                    nodes = advertState.nodes;

                } else {

                    Creative.CreativeType creativeType = advertState.creativeType;

                    if ((creativeType == Creative.CreativeType.COMPANION) && inCompanion) {

                        nodes = creativeState.companionNodes;
                    } else {

                        nodes = creativeState.nodes;
                    }
                }

                if (!nodes.isEmpty()) {

                    // A later non-blank text run replaces an earlier one on the same node.
                    XmlNode previous = nodes.get(nodes.size() - 1);

                    previous.value = this.text.trim();
                }
            }
        }

        /**
         * Removes the top node of the selected stack. With child true it is attached to the node
         * below it; with child false it is the root and is stored as the advert's linearNode or
         * the creative's companionNode or extensionNode. Callers guarantee the stack is non-empty,
         * and for child pops at least two nodes deep.
         */
        public final void popNode(boolean extensions, boolean child) {
            List<XmlNode> nodes;

            if (extensions) {

                nodes = advertState.nodes;

            } else {
                if (advertState.creativeType == Creative.CreativeType.COMPANION && inCompanion) {
                    nodes = creativeState.companionNodes;
                } else {
                    nodes = creativeState.nodes;
                }
            }

            int size = nodes.size();
            // The node is read before removal; size - 2 then refers to what was just below it.
            XmlNode popped = nodes.get(size - 1);

            nodes.remove(size - 1);

            if (child) {
                // Pop a child node of the previous node.
                nodes.get(size - 2).children.add(popped);
            } else {
                // Root pops come from the Extensions and CreativeExtensions end tags.
                if (extensions) {
                    advertState.linearNode = popped;
                } else {
                    if (advertState.creativeType == Creative.CreativeType.COMPANION && inCompanion) {
                        creativeState.companionNode = popped;
                    } else {
                        creativeState.extensionNode = popped;
                    }
                }
            }
        }

        /**
         * Same companion-or-creative routing as handleText and popNode, so a node is always pushed
         * and popped on one list.
         */
        public final void addCreativeNode(XmlNode node) {
            if ((advertState.creativeType == Creative.CreativeType.COMPANION) && inCompanion) {
                creativeState.companionNodes.add(node);
            } else {
                creativeState.nodes.add(node);
            }
        }

        /**
         * Adds the attribute as a property to creativeState.variableDuration only when its value
         * is non-null and non-empty.
         */
        public final void addNonEmptyProperty(String key, HashMap<String, String> attrs) {

            String value = attrs.get(key);

            if (!TextUtils.isEmpty(value)) {

                creativeState.variableDuration.add(new VASTProperty(key, value));
            }
        }

        public List<Action> getActions() {
            return actions;
        }

        public Session.StreamData getStreamData() {
            return streamData;
        }
    }

    /**
     * Mutable builder for the Icon being parsed; the handler's constructor and the Icon end tag
     * give it fresh lists.
     */
    public static final class IconState {
        public ArrayList<Resource> resources;
        public ArrayList<VASTProperty> properties;
        public String clickThrough;
        public String creativeType;
        public ArrayList<String> clickTrackings;
        public ArrayList<IconClickFallbackImage> fallbackImages;
        public ArrayList<String> viewTrackings;
        public boolean xmlEncoded;
    }

    /**
     * Mutable builder for an IconClickFallbackImage; it exists only while that element is open.
     */
    public static final class IconFallback {
        public ArrayList<VASTProperty> properties;
        public Resource resource;
        public String text;
    }

    /**
     * Runs the pull parser over the bytes and returns the payload, or null when the XML cannot be
     * read, no vmap:VMAP element is found, or the VAST version is rejected. Each failure except
     * the version case adds its own error to the broker's parsing error list; the version error is
     * recorded by the handler.
     */
    public static AnalyticPayload parse(byte[] xml, boolean alignAdBreaks, AnalyticBroker broker) {

        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(xml);

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();

            // The bytes are always decoded as UTF-8.
            parser.setInput(stream, "UTF-8");

            AnalyticHandler handler = new AnalyticHandler(broker, alignAdBreaks);
            // One map is reused for all start tags and cleared after each call, so handleStartTag
            // sees only the current element's attributes.
            HashMap<String, String> attrs = new HashMap<>(3);
            boolean valid;

            // The loop ends at END_DOCUMENT or as soon as the handler marks the document invalid.
            for (int event = parser.getEventType(); handler.valid && event != XmlPullParser.END_DOCUMENT; event = parser.next()) {

                switch (event) {

                    //Tag start
                    case XmlPullParser.START_TAG:

                        // Attribute names are used as the parser reports them, so prefixed
                        // attributes keep their prefix.
                        for (int i = 0; i < parser.getAttributeCount(); ++i) {
                            attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }

                        handler.handleStartTag(parser.getName(), attrs);

                        attrs.clear();
                        break;
                    //Text content
                    case XmlPullParser.TEXT:
                        handler.handleText(parser.getText());
                        break;
                    //Tag end
                    case XmlPullParser.END_TAG:
                        String name = parser.getName();

                        handler.handleEndTag(name);
                        break;
                    case XmlPullParser.START_DOCUMENT:
                    case XmlPullParser.IGNORABLE_WHITESPACE:
                    case XmlPullParser.DOCDECL:
                    case XmlPullParser.END_DOCUMENT:
                        break;
                }
            }

            // Captured after the loop, which may have ended early on an invalid VAST version.
            valid = handler.valid;

            // The missing VMAP check comes first, so a document with neither VMAP nor a valid VAST
            // version reports only the VMAP error.
            if (!handler.vmapFound) {

                YoLog.e(Constant.getLogTag(), "Failed to parse document: VMAP not found");

                broker.getParsingErrorsList().add(new ParsingErrors.Error(
                        null,
                        "Document is not recognised as VMAP"));

                return null;

            } else if (!valid) {

                YoLog.e(Constant.getLogTag(), "Failed to parse document: VAST not valid");

                return null;
            }

            // The payload also keeps the original bytes next to the parsed break lists, stream
            // data and actions.
            AnalyticPayload payload = new AnalyticPayload(handler.mLinearAdBreaks, handler.mNonLinearAdBreaks, handler.mDisplayAdBreaks, handler.getStreamData(),
                        handler.getActions(), xml);

            return payload;

        } catch (XmlPullParserException ex) {
            // Read errors and malformed XML both record the same not well-formed error, and then
            // the method returns null.
            YoLog.e(Constant.getLogTag(),"Failed to parse VMAP", ex);

            broker.getParsingErrorsList().add(new ParsingErrors.Error(
                    null,
                    "XML is not well-formed"));


        } catch (IOException ex) {
            YoLog.e(Constant.getLogTag(), "Failed to parse VMAP", ex);

            broker.getParsingErrorsList().add(new ParsingErrors.Error(
                    null,
                    "XML is not well-formed"));
        }

        return null;
    }

    /**
     * Convenience overload that always asks for linear break alignment.
     */
    public static AnalyticPayload parse(byte[] xml, AnalyticBroker broker) {

        return parse(xml, true, broker);
    }
}
