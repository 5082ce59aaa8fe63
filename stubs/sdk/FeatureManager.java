// Stand-in for the analytics SDK's feature manager (remote service, not served here).
package sdk;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
