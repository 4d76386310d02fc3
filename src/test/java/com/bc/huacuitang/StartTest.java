/*
 * Checks that the app's launch intent resolves to LoginActivity, brings that activity up under
 * Robolectric and asserts the name field, the password field and the sign-in button. It then
 * paints the window's decor view into a bitmap, writes the bitmap as a PNG and prints the visible
 * texts by walking the view tree with printTexts.
 */
package com.bc.huacuitang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bc.huacuitang.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher activity, as the manifest names it, opens on the sign-in screen. It is
 * rendered to target/start/launcher.png and its texts are printed (the README's start command).
 */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensOnSignIn() throws Exception {
        // Taking the intent from the package manager makes the next assertion test the manifest's
        // launcher entry rather than a class the test names itself.
        android.content.Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        idle();

        assertTrue(activity.findViewById(R.id.login_name) instanceof EditText);
        assertTrue(activity.findViewById(R.id.login_password) instanceof EditText);
        assertEquals("登录", ((Button) activity.findViewById(R.id.login_button)).getText().toString());

        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this needs the decor view to have been
        // laid out by setup() and idle().
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start/launcher.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start: " + activity.getClass().getSimpleName() + " rendered to " + png.getAbsolutePath());
        printTexts(decor);
    }

    /**
     * Walks the tree depth first, parent before children, and skips a view that is not VISIBLE
     * along with all its children; Buttons and EditTexts are TextViews, so they print too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint in brackets instead, and a field with no hint prints
            // "(null)".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
