/*
 * Groups slot, app id and key strings with a list of entries, each holding a timestamp, width and
 * height.
 */
package app.ad;

import java.util.List;

public class AdResponse {

    public String slotId;
    public String appId;
    public String appKey;
    public List<AdResponseEntry> items;

    public static class AdResponseEntry {

        public long timestamp;
        public int width;
        public int height;
    }
}
