// Stand-in for the PIN screen of the lollipin library (not served by any registry), under the
// name the code gives it: a plain screen with a PIN field that checks the entry against the app
// lock's PIN and reports success or failure to the subclass. Own code.
package pinlock;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.github.omadahealth.lollipin.lib.managers.AppLock;
import com.github.omadahealth.lollipin.lib.managers.LockManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePinActivity extends Activity {

    /** Unlocking: the entered PIN is checked against the stored one. */
    public static final int UNLOCK = 4;

    private int attempts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText field = new EditText(this);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        field.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkPin(field.getText().toString());
                field.setText("");
                return true;
            }
            return false;
        });
        setContentView(field);
    }

    /** Checks a PIN of getPinLength() digits; on success the screen closes. */
    public void checkPin(String pin) {
        attempts++;
        AppLock lock = LockManager.getInstance().getAppLock();
        if (pin.length() == getPinLength() && lock != null && lock.checkPasscode(pin)) {
            lock.setUnlocked(true);
            onPinSuccess(attempts);
            setResult(RESULT_OK);
            finish();
        } else {
            onPinFailure(attempts);
        }
    }

    public List<Integer> getAllowedTypes() {
        List<Integer> types = new ArrayList<>();
        types.add(UNLOCK);
        return types;
    }

    public int getPinLength() {
        return 4;
    }

    public abstract void onForgotPin();

    public abstract void onPinFailure(int attempts);

    public abstract void onPinSuccess(int attempts);
}
