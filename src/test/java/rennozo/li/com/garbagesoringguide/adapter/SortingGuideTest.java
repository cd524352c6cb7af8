/*
 * Robolectric tests of the sorting guide: opening it from the search screen's knowledge icon, its
 * 49-row list, the header that PinnedHeaderItemDecoration draws, and the category buttons that
 * scroll the list. openGuide builds the activity through setup, so the list is laid out before
 * anything is read. shown drains the main Looper before reading the visible range, so earlier
 * scrolls and clicks have taken effect.
 */
package rennozo.li.com.garbagesoringguide.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hao91.baoceshi001.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rennozo.li.com.garbagesoringguide.activity.SortingKonwledgeActivity;
import rennozo.li.com.garbagesoringguide.fragment.SeekFragmentTest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sorting guide: opened from the search screen, its list, pinned header and category buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class SortingGuideTest {

    private static RecyclerView openGuide() {
        Activity activity = Robolectric.buildActivity(SortingKonwledgeActivity.class).setup().get();
        return activity.findViewById(R.id.recyleview);
    }

    private static boolean shown(RecyclerView list, int position) {
        // Scrolling and relayout are posted to the main Looper. Without idling first, the visible
        // range would still show the old position.
        shadowOf(getMainLooper()).idle();
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // The range is inclusive and counts rows that are only partly on screen.
        return manager.findFirstVisibleItemPosition() <= position && position <= manager.findLastVisibleItemPosition();
    }

    @Test
    public void knowledgeIconOpensGuideThatUnbindsOnDestroy() throws Exception {
        Activity search = SeekFragmentTest.launch();
        search.findViewById(R.id.seek_knowledge).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(SortingKonwledgeActivity.class.getName(), started.getComponent().getClassName());
        // Builds the guide from the Intent the icon actually started, not from a fresh one.
        ActivityController<SortingKonwledgeActivity> guide = Robolectric.buildActivity(SortingKonwledgeActivity.class, started).setup();
        assertEquals(49, ((RecyclerView) guide.get().findViewById(R.id.recyleview)).getAdapter().getItemCount());
        // Runs the full teardown, so the test fails if any lifecycle step throws.
        guide.pause().stop().destroy();
    }

    @Test
    public void rowsShowHeadersAndItemsAndTheCategoryHeaderStaysPinned() {
        RecyclerView list = openGuide();
        ImageView header = (ImageView) list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is a header, so it is an ImageView. The shadow reports which drawable resource its
        // image was created from.
        assertEquals(R.drawable.ker, shadowOf(header.getDrawable()).getCreatedFromResId());
        assertEquals("铁皮罐头", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(30, 0);
        assertTrue(shown(list, 30));
        // Drawing onto a bitmap-backed Canvas runs onDrawOver, which is what binds the header and
        // records headerPosition.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        // With row 30 at the top, the decoration walks back to the nearest header at or above it,
        // which is row 27.
        assertEquals(27, ((PinnedHeaderItemDecoration) list.getItemDecorationAt(0)).headerPosition);
    }

    @Test
    public void categoryButtonsScrollToTheirPositions() {
        RecyclerView list = openGuide();
        // button, its target, and a position from which the target is out of sight
        int[][] jumps = {{R.id.ganlajibt, 43, 0}, {R.id.shilajibt, 33, 0}, {R.id.youhaibt, 18, 48}, {R.id.kehuishoubt, 0, 48}};
        for (int[] jump : jumps) {
            list.scrollToPosition(jump[2]);
            // Proving the target is off-screen first means a later pass can only come from the
            // button scrolling the list.
            assertFalse(shown(list, jump[1]));
            // The buttons sit outside the RecyclerView, so they are found from the root view.
            list.getRootView().findViewById(jump[0]).performClick();
            assertTrue(shown(list, jump[1]));
        }
    }
}
