// Stand-in: androidx.appcompat.app.AppCompatActivity under the name Hilt_SplashActivity extends.
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
