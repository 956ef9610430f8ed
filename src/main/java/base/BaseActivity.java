package base;

import androidx.appcompat.app.AppCompatActivity;

// The AppCompatActivity that the article and horoscope screens extend.
public class BaseActivity extends AppCompatActivity {
}
