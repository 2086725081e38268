/*
 * Holds four string ids, each bound to its same-named JSON key by @SerializedName; each getter
 * returns its field as is, or null when the key was absent.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;

public class AdSourceIds {

    @SerializedName("csjId")
    public String csjId;
    @SerializedName("gdtId")
    public String gdtId;
    @SerializedName("baiduId")
    public String baiduId;
    @SerializedName("ksId")
    public String ksId;

    public String getBaiduId() {
        return baiduId;
    }

    public String getCsjId() {
        return csjId;
    }

    public String getGdtId() {
        return gdtId;
    }

    public String getKsId() {
        return ksId;
    }
}
