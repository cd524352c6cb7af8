/*
 * Robolectric tests of the search screen, run against GarbageApi served from a local HttpServer.
 * startApi sets the JVM-wide http.proxyHost and http.proxyPort to that server, so every test in
 * the class shares one server and one proxy setting. search drives the real flow: it types a name,
 * clicks, checks that the loading indicator shows, then polls the main Looper until result text
 * appears and checks that the indicator is hidden again. The other tests cover blank input, an
 * unreachable server, an answer that arrives after the activity is gone, the mapping from type
 * code to label, and ToastUtil reusing one Toast.
 */
package rennozo.li.com.garbagesoringguide.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import api.GarbageApi;

import com.example.hao91.baoceshi001.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import rennozo.li.com.garbagesoringguide.activity.MainActivity;
import rennozo.li.com.garbagesoringguide.bao.ToastUtil;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search screen, started as the launcher, against the stand-in sorting API.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekFragmentTest {

    /**
     * Shared by every test in the class: it is started once before all of them and stopped after.
     */
    private static HttpServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress
        // below.
        api = GarbageApi.start(0);
        // With this proxy set, the app's plain-HTTP requests go to the local server, which answers
        // on the /thirdparty/laji path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.getAddress().getPort()));
    }

    @AfterClass
    public static void stopApi() {
        // A delay of 0 closes the server at once, without waiting for exchanges still in progress.
        api.stop(0);
    }

    /** Starts the launcher activity that the manifest names. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the manifest instead of naming MainActivity, so the tests
        // also check which activity the manifest launches.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Types the name, taps search and waits for the answer to reach the screen. */
    private static TextView search(Activity activity, String name) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.seek_edit)).setText(name);
        activity.findViewById(R.id.seek_button).performClick();
        // Checked right after the click and before any Looper idle, so the click itself must show
        // the indicator.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avloading).getVisibility());
        TextView result = activity.findViewById(R.id.seek_result_name);
        // Polls up to 500 times at 20 ms, about 10 seconds. The answer reaches the views through
        // posts to the main Looper, and in this runner those run only when it is idled.
        for (int i = 0; i < 500 && result.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The indicator must be gone once any result text appears, whether the name was found, not
        // listed or the query failed.
        assertEquals(View.GONE, activity.findViewById(R.id.avloading).getVisibility());
        return result;
    }

    private static String content(Activity activity) {
        return ((TextView) activity.findViewById(R.id.seek_result_contet)).getText().toString();
    }

    @Test
    public void launcherShowsSearchScreenWithSpinnerHidden() throws Exception {
        Activity activity = launch();
        assertEquals("垃圾分类", ((TextView) activity.findViewById(R.id.seek_bigtitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.avloading).getVisibility());
    }

    @Test
    public void knownNameShowsCategoryAndExplanation() throws Exception {
        Activity activity = launch();
        assertEquals("电池  有害物", search(activity, "电池").getText().toString());
        // The content joins the matched entry's explain and contain fields from GarbageApi's
        // table, with a blank line between them.
        assertEquals("有害物是对人体健康或自然环境有害的生活废弃物。\n\n电池、灯管、过期药品、油漆", content(activity));
    }

    @Test
    public void unknownNameShowsNotListed() throws Exception {
        Activity activity = launch();
        // GarbageApi answers with code 404 and an empty newslist when no table name contains the
        // query, and the screen leaves the content empty.
        assertEquals("未收录", search(activity, "火星石").getText().toString());
        assertEquals("", content(activity));
    }

    @Test
    public void unreachableApiEndsSpinnerWithFailure() throws Exception {
        Activity activity = launch();
        String port = System.getProperty("http.proxyPort");
        // Binding a ServerSocket and then closing it yields a port that was just free and now has
        // no listener, so requests through the proxy cannot connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            assertEquals("查询失败", search(activity, "电池").getText().toString());
        } finally {
            // Restored in finally, so later tests that share the JVM-wide property reach the
            // server again even if the assertion fails.
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void answerAfterLeavingScreenIsDropped() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.seek_edit)).setText("电池");
        controller.get().findViewById(R.id.seek_button).performClick();
        // The activity is destroyed while the request is still outstanding. The test then passes
        // only if delivering the late answer throws nothing.
        controller.pause().stop().destroy();
        // Waits, up to about 10 seconds, until something is posted to the main Looper, meaning the
        // answer has come back. idle then runs it against the destroyed activity.
        for (int i = 0; i < 500 && shadowOf(getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void blankInputOnlyShowsToast() throws Exception {
        Activity activity = launch();
        ((EditText) activity.findViewById(R.id.seek_edit)).setText("  ");
        activity.findViewById(R.id.seek_button).performClick();
        shadowOf(getMainLooper()).idle();
        // Two spaces count as blank, so the input must be trimmed before the emptiness check.
        assertEquals("不能输入空白", ShadowToast.getTextOfLatestToast());
        // No request is started, so the indicator never leaves its hidden state.
        assertEquals(View.GONE, activity.findViewById(R.id.avloading).getVisibility());
    }

    @Test
    public void typesMapToCategoryLabels() {
        SeekFragment fragment = new SeekFragment();
        String[] labels = {"可回收物", "有害物", "湿垃圾", "干垃圾", "未收录"};
        // The index is the type code: 0 to 3 match GarbageApi's type column, and 4, outside those
        // codes, gives the not-listed label.
        for (int type = 0; type < labels.length; type++) {
            assertEquals(labels[type], fragment.getName(type));
        }
    }

    @Test
    public void toastUtilReusesOneToast() throws Exception {
        Activity activity = launch();
        ToastUtil.showToast(activity, "第一");
        Toast first = ShadowToast.getLatestToast();
        ToastUtil.showToast(activity, "第二");
        // Both calls show the same Toast instance: ToastUtil keeps one Toast and changes its text
        // instead of creating a new one.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("第二", ShadowToast.getTextOfLatestToast());
    }
}
