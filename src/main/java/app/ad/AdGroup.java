/*
 * Container for a list of inner items, each one a label paired with an integer id.
 */
package app.ad;

import java.util.List;

public class AdGroup {

    public List<AdGroupItem> items;

    public class AdGroupItem {
        public String label;
        public int adId;
    }
}
