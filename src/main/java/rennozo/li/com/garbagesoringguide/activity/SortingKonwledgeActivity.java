/*
 * Hosts the sorting guide by adding a SortingFragment over the whole content area when the
 * activity is first created.
 */
package rennozo.li.com.garbagesoringguide.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import rennozo.li.com.garbagesoringguide.fragment.SortingFragment;

/**
 * The sorting guide, opened from the search screen's knowledge icon.
 */
public class SortingKonwledgeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when state is restored, because the fragment manager already re-adds the earlier
        // fragment and a second add would stack another copy on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SortingFragment()).commit();
        }
    }
}
