/*
 * Robolectric tests of PhotoActionBarView that attach a fresh bar to a real activity before each
 * test. They check the bar through its package-visible fields: visibility after mode and show
 * calls, title text, drawables, the preview's measured size and which clicks reach the listener.
 * Title expectations compare against the album_choose string read in setUp.
 */
package com.brinedor.photoselector.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.brinedor.photoselector.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoActionBarViewTest {
    private PhotoActionBarView bar;
    /**
     * This is the title a collapsed bar shows, whatever title was passed.
     */
    private String albumChoose;
    /**
     * Holds listener callbacks in arrival order. JUnit builds a new test instance per test, so the
     * list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null attribute set builds the bar with its defaults, as if inflated without XML
        // attributes.
        bar = new PhotoActionBarView(activity, null);
        activity.setContentView(bar);
        albumChoose = activity.getString(R.string.album_choose);
    }

    /**
     * Registers a listener that appends one tag per callback. clicksReachListener calls it
     * part-way through, so earlier clicks happen with no listener set.
     */
    private void listen() {
        bar.setOnAcceptListener(new PhotoActionBarView.Listener() {
            @Override
            public void onAccept() {
                events.add("accept");
            }

            @Override
            public void onPreClick() {
                events.add("pre");
            }

            @Override
            public void onTitleClick() {
                events.add("title");
            }
        });
    }

    @Test
    public void createdShowsAlbumChooseCollapsed() {
        assertEquals(albumChoose, bar.tx_tip.getText().toString());
        assertEquals(View.GONE, bar.btnChoose.getVisibility());
        assertEquals(View.GONE, bar.imgTitle.getVisibility());
    }

    @Test
    public void clicksReachListener() {
        // These clicks happen before any listener is set. They must not throw, and they add
        // nothing to events.
        bar.layout_accept.performClick();
        bar.next_btn.performClick();
        bar.layout_pre.performClick();
        bar.transformTitleImage(true);
        bar.btnTitle.performClick();

        listen();
        bar.transformTitleImage(false);
        bar.layout_accept.performClick();
        bar.next_btn.performClick();
        bar.layout_pre.performClick();
        // The title is collapsed here, so this click adds no event. The expected list holds a
        // single "title", which comes from the click after re-expanding.
        bar.btnTitle.performClick();
        bar.transformTitleImage(true);
        bar.btnTitle.performClick();
        assertEquals(Arrays.asList("accept", "accept", "pre", "title"), events);
        // Clicking does not disable the accept views.
        assertTrue(bar.layout_accept.isEnabled() && bar.next_btn.isEnabled());
    }

    @Test
    public void transformTitleImage() {
        // Expanding shows the given title and makes btnChoose and imgTitle VISIBLE.
        bar.transformTitleImage(true, "Camera");
        assertEquals("Camera", bar.getActionBarTitle());
        assertEquals(View.VISIBLE, bar.btnChoose.getVisibility());
        assertEquals(View.VISIBLE, bar.imgTitle.getVisibility());

        // Collapsing ignores the passed "Camera" and falls back to album_choose.
        bar.transformTitleImage(false, "Camera");
        assertEquals(albumChoose, bar.getActionBarTitle());
        assertEquals(View.GONE, bar.btnChoose.getVisibility());
        assertEquals(View.GONE, bar.imgTitle.getVisibility());
    }

    @Test
    public void setNextButtonMode() {
        // BUTTON mode hides the icon layout as INVISIBLE, so it keeps its space, and shows
        // next_btn.
        bar.setNextButtonMode(PhotoActionBarView.ENextBottonMode.BUTTON);
        assertEquals(View.INVISIBLE, bar.layout_accept.getVisibility());
        assertEquals(View.VISIBLE, bar.next_btn.getVisibility());
        // A null mode leaves next_btn as BUTTON left it.
        bar.setNextButtonMode(null);
        assertEquals(View.VISIBLE, bar.next_btn.getVisibility());
        bar.setNextButtonMode(PhotoActionBarView.ENextBottonMode.ICON);
        assertEquals(View.VISIBLE, bar.layout_accept.getVisibility());
        assertEquals(View.INVISIBLE, bar.next_btn.getVisibility());
    }

    @Test
    public void setIsNextButtonShow() {
        // Show and hide act on both next views together, not just on the one the current mode
        // uses.
        bar.setIsNextButtonShow(true);
        assertEquals(View.VISIBLE, bar.layout_accept.getVisibility());
        assertEquals(View.VISIBLE, bar.next_btn.getVisibility());
        bar.setIsNextButtonShow(false);
        assertEquals(View.INVISIBLE, bar.layout_accept.getVisibility());
        assertEquals(View.INVISIBLE, bar.next_btn.getVisibility());
    }

    @Test
    public void setBackButtonShown() {
        // The back button hides as INVISIBLE rather than GONE.
        bar.setBackButtonShown(false);
        assertEquals(View.INVISIBLE, bar.layout_pre.getVisibility());
        bar.setBackButtonShown(true);
        assertEquals(View.VISIBLE, bar.layout_pre.getVisibility());
    }

    @Test
    public void nextButtonTextAndBackground() {
        bar.setNextButtonText("Done");
        bar.setNextButtonBackgroundResId(R.drawable.ic_accept);
        assertEquals("Done", bar.textNext.getText().toString());
        // This only checks that some background is set, not which resource it came from.
        assertNotNull(bar.next_btn.getBackground());
    }

    @Test
    public void acceptAndPreviewImages() {
        bar.setAcceptBarResId(R.drawable.ic_back);
        bar.setPreViewResId(R.drawable.ic_accept);
        // The drawable's shadow records the resource id it was created from, so these checks match
        // the exact ids passed to the setters.
        assertEquals(R.drawable.ic_back, shadowOf(bar.img_accept.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_accept, shadowOf(bar.preImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void relayoutPreView() {
        // Sets a 40-pixel width and a match-parent height, then measures the bar at exactly 480 by
        // 96. The preview should come out 40 wide and as tall as layout_pre.
        bar.relayoutPreView(40, FrameLayout.LayoutParams.MATCH_PARENT);
        bar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY));
        assertEquals(40, bar.preImage.getMeasuredWidth());
        assertEquals(bar.layout_pre.getMeasuredHeight(), bar.preImage.getMeasuredHeight());
    }

    @Test
    public void actionBarTitle() {
        bar.setActionBarTitle("Recent");
        assertEquals("Recent", bar.getActionBarTitle());
    }
}
