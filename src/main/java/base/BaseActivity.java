package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen: shows the binding's root from inflateBinding(), then runs initViews() and initAds().
 * Screens that set their own content return no binding.
 */
public class BaseActivity extends AppCompatActivity {
    public androidx.viewbinding.ViewBinding binding;

    public androidx.viewbinding.ViewBinding inflateBinding() {
        return null;
    }

    public void initViews() {
    }

    public void initAds() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.viewbinding.ViewBinding inflated = inflateBinding();
        if (inflated != null) {
            this.binding = inflated;
            setContentView(inflated.getRoot());
            initViews();
            initAds();
        }
    }
}
