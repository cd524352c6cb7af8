/*
 * Hosts the search screen by adding a SeekFragment over the whole content area when the activity
 * is first created.
 */
package rennozo.li.com.garbagesoringguide.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import rennozo.li.com.garbagesoringguide.fragment.SeekFragment;

/**
 * Launcher: shows the search screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When state is restored, the fragment manager re-adds the earlier fragment itself, so
        // adding one here as well would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SeekFragment()).commit();
        }
    }
}
