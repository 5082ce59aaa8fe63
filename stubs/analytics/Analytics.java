// Stand-in for the analytics SDK's event logging (remote service, not served here): records the events.
package analytics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Analytics {
    public static final List<Map.Entry<String, Map<String, String>>> events = new ArrayList<>();

    public static synchronized void trackEvent(String name, Map<String, String> params) {
        events.add(new AbstractMap.SimpleEntry<>(name, params));
    }
}
