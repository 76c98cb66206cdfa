/*
 * Builds the path and JSON body for one tracking event about an ad, with the event picked by the
 * integer type fixed at construction. getPath picks the endpoint and buildPayload builds the
 * fields, both switching on the same eventType, so a new type needs a matching case in each or it
 * falls into their defaults. The payload mixes values read from the ad object with the bundle,
 * sdkVersion and source taken from the EventContext. The ad, context and executor are handed to
 * BaseEventRequest, and this class reads them back through its ad and context fields.
 */
package app.ad.event;

import tracking.AdUtils;

import json.JsonUtils;

import context.EventContext;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SACreative;
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat;

public final class AdEventRequest extends BaseEventRequest {
    /**
     * Selects both the path and the payload shape: 0 to 6 have their own payload cases, and any
     * other value gets the viewable_impression payload and the /event path.
     */
    public final int eventType;

    /**
     * The type is stored as given and never checked, so an out-of-range value is accepted here and
     * only decides which default branches run later.
     */
    public AdEventRequest(SAAd ad, EventContext ctx, ExecutorService executor, final int type) {
        super(ad, ctx, executor);
        eventType = type;
    }

    /**
     * Returns the endpoint path for eventType; only type 1 depends on the ad, and every other type
     * returns a fixed string.
     */
    @Override
    public final String getPath() {
        switch (eventType) {
            case 1: {
                SAAd ad = (SAAd)this.ad;
                // A missing ad or creative yields an empty path rather than an exception, while
                // buildPayload handles the same case through its catch.
                if (ad == null) return "";
                SACreative creative = ad.t;
                if (creative == null) return "";
                // For example, a creative whose format field e equals SACreativeFormat.video gives
                // "/video/click", and any other format gives "/click".
                return creative.e == SACreativeFormat.video ? "/video/click" : "/click";
            }

            case 2:
                return "/impression";

            // Types 0 and 3 to 6, and any unknown value, all map to "/event"; only types 1 and 2
            // get their own paths.
            case 4:
                return "/event";

            case 5:
                return "/event";

            case 3:
            case 6:
                return "/event";

            case 0:
            default:
                return "/event";
        }
    }

    /**
     * Builds the JSON body for eventType from the ad and the context, returning an empty
     * JSONObject when any step throws.
     */
    @Override
    public final JSONObject buildPayload() {
        // Both casts read the fields set through the constructor; a null context or ad surfaces
        // below as a NullPointerException, which the catch turns into an empty payload.
        EventContext ctx = (EventContext)this.context;
        SAAd ad = (SAAd)this.ad;

        try {
            JSONObject payload;
            switch (this.eventType) {
                // Click payload: placement, creative and line item sit at the top level, with ct
                // sent as the ordinal of the ctTypeOf value for the context's source, plus an rnd
                // value from AdUtils.randomNumber.
                case 1:
                    payload =
                            JsonUtils.build(
                                    "placement",
                                    ad.h,
                                    "bundle",
                                    ctx.bundle,
                                    "creative",
                                    ad.t.b,
                                    "line_item",
                                    ad.f,
                                    "ct",
                                    AdUtils.ctTypeOf(ctx.source).ordinal(),
                                    "sdkVersion",
                                    ctx.sdkVersion,
                                    "rnd",
                                    AdUtils.randomNumber(),
                                    "adRequestId",
                                    ad.r,
                                    "openRtbPartnerId",
                                    ad.w
                            );
                    break;

                // Impression payload: the same fields as the click, plus a fixed no_image of true
                // and the type impressionDownloaded.
                case 2:
                    payload =
                            JsonUtils.build(
                                    "placement",
                                    ad.h,
                                    "creative",
                                    ad.t.b,
                                    "line_item",
                                    ad.f,
                                    "sdkVersion",
                                    ctx.sdkVersion,
                                    "bundle",
                                    ctx.bundle,
                                    "ct",
                                    AdUtils.ctTypeOf(ctx.source).ordinal(),
                                    "no_image",
                                    true,
                                    "rnd",
                                    AdUtils.randomNumber(),
                                    "type",
                                    "impressionDownloaded",
                                    "adRequestId",
                                    ad.r,
                                    "openRtbPartnerId",
                                    ad.w
                            );
                    break;

                // Cases 3 to 6 differ only in the type string nested in data: parentalGateClose,
                // parentalGateFail, parentalGateOpen and parentalGateSuccess. Placement, line item
                // and creative go inside the wrapped data, not at the top level. Here ct is the
                // ctTypeOf result itself rather than its ordinal, as cases 0, 1, 2 and the default
                // send it.
                case 3:
                    payload =
                            JsonUtils.build(
                                    "sdkVersion",
                                    ctx.sdkVersion,
                                    "ct",
                                    AdUtils.ctTypeOf(ctx.source),
                                    "bundle",
                                    ctx.bundle,
                                    "rnd",
                                    AdUtils.randomNumber(),
                                    "data",
                                    AdUtils.wrapData(
                                            JsonUtils.build("placement", ad.h, "line_item", ad.f, "creative", ad.t.b, "type", "parentalGateClose")
                                    ),
                                    "adRequestId",
                                    ad.r,
                                    "openRtbPartnerId",
                                    ad.w
                            );
                    break;

                case 4:
                    payload =
                            JsonUtils.build(
                                    "sdkVersion",
                                    ctx.sdkVersion,
                                    "ct",
                                    AdUtils.ctTypeOf(ctx.source),
                                    "bundle",
                                    ctx.bundle,
                                    "rnd",
                                    AdUtils.randomNumber(),
                                    "data",
                                    AdUtils.wrapData(JsonUtils.build("placement", ad.h, "line_item", ad.f, "creative", ad.t.b, "type", "parentalGateFail")),
                                    "adRequestId",
                                    ad.r,
                                    "openRtbPartnerId",
                                    ad.w
                            );
                    break;

                case 5:
                    payload =
                            JsonUtils.build(
                                    "sdkVersion",
                                    ctx.sdkVersion,
                                    "ct",
                                    AdUtils.ctTypeOf(ctx.source),
                                    "bundle",
                                    ctx.bundle,
                                    "rnd",
                                    AdUtils.randomNumber(),
                                    "data",
                                    AdUtils.wrapData(JsonUtils.build("placement", ad.h, "line_item", ad.f, "creative", ad.t.b, "type", "parentalGateOpen")),
                                    "adRequestId",
                                    ad.r,
                                    "openRtbPartnerId",
                                    ad.w
                            );
                    break;

                case 6:
                    payload =
                            JsonUtils.build(
                                    "sdkVersion",
                                    ctx.sdkVersion,
                                    "ct",
                                    AdUtils.ctTypeOf(ctx.source),
                                    "bundle",
                                    ctx.bundle,
                                    "rnd",
                                    AdUtils.randomNumber(),
                                    "data",
                                    AdUtils.wrapData(
                                            JsonUtils.build("placement", ad.h, "line_item", ad.f, "creative", ad.t.b, "type", "parentalGateSuccess")
                                    ),
                                    "adRequestId",
                                    ad.r,
                                    "openRtbPartnerId",
                                    ad.w
                            );
                    break;

                // View-time payload: the type viewTime appears both at the top level and inside
                // the wrapped data, which also carries a fixed value of 5 beside creative, line
                // item and placement.
                case 0:
                    payload =
                            JsonUtils.build(
                                    "type",
                                    "viewTime",
                                    "placement",
                                    ad.h,
                                    "bundle",
                                    ctx.bundle,
                                    "creative",
                                    ad.t.b,
                                    "line_item",
                                    ad.f,
                                    "ct",
                                    AdUtils.ctTypeOf(ctx.source).ordinal(),
                                    "sdkVersion",
                                    ctx.sdkVersion,
                                    "rnd",
                                    AdUtils.randomNumber(),
                                    "adRequestId",
                                    ad.r,
                                    "openRtbPartnerId",
                                    ad.w,
                                    "data",
                                    AdUtils.wrapData(
                                            JsonUtils.build(
                                                    "creative", ad.t.b, "line_item", ad.f, "placement", ad.h, "type", "viewTime", "value", 5
                                            )
                                    )
                            );
                    break;

                // Reached for any eventType outside 0 to 6, sending the type viewable_impression
                // inside data; ct is boxed explicitly from the ordinal, which gives the same
                // number as cases 0 to 2.
                default:
                    payload =
                            JsonUtils.build(
                                    "sdkVersion", ctx.sdkVersion,
                                    "ct", Integer.valueOf(AdUtils.ctTypeOf(ctx.source).ordinal()),
                                    "bundle", ctx.bundle,
                                    "rnd", AdUtils.randomNumber(),
                                    "data", AdUtils.wrapData(JsonUtils.build("placement", ad.h, "line_item", ad.f, "creative", ad.t.b, "type", "viewable_impression")),
                                    "adRequestId", ad.r,
                                    "openRtbPartnerId", ad.w
                            );
            }

            // Every branch assigns payload, so the switch always leaves a value to return.
            return payload;

        } catch (Exception e) {
            // Any failure while building ends here, for example a null ad or a null creative under
            // ad.t, so callers receive an empty object instead of an exception.
            return new JSONObject();
        }
    }
}
