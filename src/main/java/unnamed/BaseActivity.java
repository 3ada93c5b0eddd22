package unnamed;

// The app's activities' base: androidx.fragment.app.FragmentActivity (a ComponentActivity that BiometricPrompt accepts).
public class BaseActivity extends androidx.fragment.app.FragmentActivity {
}
