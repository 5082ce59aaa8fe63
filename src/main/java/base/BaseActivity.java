package base;

import android.os.Bundle;

import e.h_2;

/**
 * Base screen: shows the binding's root from inflateBinding(), then runs initViews() and initAds().
 * Screens that set their own content return no binding.
 */
public class BaseActivity extends h_2 {
    public q1.a_2 binding;

    public q1.a_2 inflateBinding() {
        return null;
    }

    public void initViews() {
    }

    public void initAds() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q1.a_2 inflated = inflateBinding();
        if (inflated != null) {
            this.binding = inflated;
            setContentView(inflated.getRoot());
            initViews();
            initAds();
        }
    }
}
