/*
 * Mutable holder for an ad unit id, priority, weight, timeout and an untyped payload, with plain
 * getters and setters and no validation.
 */
package app.ad;

public class AdConfig {

    public String adUnitId;
    public int priority;
    public int weight;
    public int timeout;
    /**
     * Untyped payload that stays null until setData runs, so callers must cast it to the type they
     * stored.
     */
    public Object data;

    public Object getData() {
        return data;
    }

    public int getWeight() {
        return weight;
    }

    public int getPriority() {
        return priority;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
