// Stand-in: androidx.appcompat.app.AppCompatActivity under the name Hilt_MainActivity extends.
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCompatActivity extends AppCompatActivity {
    public BaseCompatActivity() {
    }

    public BaseCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
