/*
 * Unit checks of small pieces used by the app's screens: parcel round-tripping of
 * ExtendableSavedState, the two circular-reveal animation listeners acting on a
 * CircularRevealFrameLayout, and the scroll switch of CustomGridLayoutManager. Each test builds
 * its object directly on the Robolectric application context, with no activity.
 */
package widget.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.transformation.FullRevealListener;
import com.google.android.material.transformation.RevealOverlayListener;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import dailydate.time.hindicalendar.customview.CustomGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static Bundle bundleOf(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void extendableSavedStateSurvivesAParcel() {
        // The parcel is written in the order createFromParcel reads it: super state, entry count,
        // keys, then one bundle per key. Rewinding to position 0 is needed before it is read back.
        Parcel source = Parcel.obtain();
        source.writeParcelable(bundleOf("super", 7), 0);
        source.writeInt(2);
        source.writeStringArray(new String[] {"first", "second"});
        source.writeTypedArray(new Bundle[] {bundleOf("a", 1), bundleOf("b", 2)}, 0);
        source.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(source);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The read-back uses the class-loader form of the creator, exercising the two-argument
        // path with this test's loader.
        ExtendableSavedState back = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>)
                ExtendableSavedState.CREATOR).createFromParcel(parcel, getClass().getClassLoader());
        assertEquals(7, ((Bundle) back.getSuperState()).getInt("super"));
        // Two keys and two bundles written give two entries, each key matched to the bundle at the
        // same index.
        assertEquals(2, back.states.size());
        assertEquals(1, back.states.get("first").getInt("a"));
        assertEquals(2, back.states.get("second").getInt("b"));
        source.recycle();
        parcel.recycle();
    }

    @Test
    public void revealOverlayShowsOnlyWhileAnimationRuns() {
        CircularRevealFrameLayout view = new CircularRevealFrameLayout(context);
        Drawable overlay = new ColorDrawable(0xFF0000FF);
        // The animator is passed as null throughout; only the overlay set on the view is checked.
        RevealOverlayListener listener = new RevealOverlayListener(null, view, overlay);
        listener.onAnimationStart(null);
        assertSame(overlay, view.getCircularRevealOverlayDrawable());
        listener.onAnimationEnd(null);
        assertNull(view.getCircularRevealOverlayDrawable());
    }

    @Test
    public void revealOpensFullyWhenAnimationEnds() {
        CircularRevealFrameLayout view = new CircularRevealFrameLayout(context);
        // Measure and layout give the view a 100 by 60 size, which the full-reveal radius depends
        // on.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 60);
        view.setRevealInfo(new CircularRevealWidget.RevealInfo(10, 10, 5));
        // After the end callback the reveal is expected to reach the corner furthest from the
        // centre (10,10), which is (100,60): hypot(90, 50) is about 102.96, matched within 0.01.
        new FullRevealListener(null, view).onAnimationEnd(null);
        // Float.MAX_VALUE is Material's "no clip": the widget reports its furthest corner.
        assertEquals((float) Math.hypot(90, 50), view.getRevealInfo().radius, 0.01f);
    }

    @Test
    public void listManagerScrollsOnlyOnceEnabled() {
        CustomGridLayoutManager manager = new CustomGridLayoutManager(context);
        // Vertical scrolling is off until the public isScrollEnabled flag is set true.
        assertFalse(manager.canScrollVertically());
        manager.isScrollEnabled = true;
        assertTrue(manager.canScrollVertically());
    }
}
