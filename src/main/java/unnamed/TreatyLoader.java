/*
 * Runnable that reads treaty.txt from the activity's assets as UTF-8 into pactContent, then
 * dismisses loading and shows the text in pactText.
 */
package unnamed;

import com.landarex.app.manage.user.SignUpPactActivity;

import java.io.InputStream;

public final class TreatyLoader implements Runnable {
    final SignUpPactActivity activity;

    public TreatyLoader(SignUpPactActivity signUpPactActivity) {
        this.activity = signUpPactActivity;
    }

    public final void run() {
        try {
            InputStream inputStream = this.activity.getAssets().open("treaty.txt");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            this.activity.pactContent = new String(buffer, "UTF-8");
        } catch (Exception e) {
        }
        // Runs even when the read fails, since any exception is swallowed; pactText then gets
        // whatever pactContent held before.
        this.activity.dismissLoadingLayout();
        this.activity.pactText.setText(this.activity.pactContent);
    }
}
