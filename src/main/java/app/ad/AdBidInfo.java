/*
 * Holds one bid entry that Gson reads from JSON, with each field tied to a JSON key through
 * @SerializedName; the getters only read those fields.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;

public class AdBidInfo {

    @SerializedName("adPlatform")
    public int adPlatform;
    @SerializedName("posId")
    public String posId;
    @SerializedName("isBiding")
    public int biding;
    @SerializedName("group")
    public int group;
    @SerializedName("price")
    public int price;

    public int getAdPlatform() {
        return adPlatform;
    }

    public int getGroup() {
        return group;
    }

    /**
     * Boxes the int field, so it never returns null; a missing "isBiding" key leaves the value at
     * 0.
     */
    public Integer getBiding() {
        return biding;
    }

    public String getPosId() {
        return posId;
    }

    public Integer getPrice() {
        return price;
    }
}
