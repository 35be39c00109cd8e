// Stand-in for Play Billing's ProductDetails.PricingPhase: the phase's JSON.
package y5;

import org.json.JSONObject;

public final class h {
    public final JSONObject json;

    public h(JSONObject json) {
        this.json = json;
    }
}
