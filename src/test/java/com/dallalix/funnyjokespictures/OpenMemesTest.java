/*
 * Runs the image viewer activity under Robolectric on item 1 of three "memes" and checks the shown
 * drawable after arrow taps and the share intent. JUnit builds a new instance per test, so each
 * test starts fresh.
 */
package com.dallalix.funnyjokespictures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenMemesTest {
    OpenMemes memes = Robolectric.buildActivity(OpenMemes.class, new Intent().putExtra("JokesType", "memes")
            .putExtra("JokesID", 1).putExtra("JokesSize", 3)).setup().get();

    /**
     * Compares by the resource id the drawable was created from, not by pixels.
     */
    int shown() {
        return shadowOf(((ImageView) memes.findViewById(R.id.JokeListImage)).getDrawable()).getCreatedFromResId();
    }

    int tap(int id) {
        memes.findViewById(id).performClick();
        return shown();
    }

    @Test
    public void showsImageAtGivenPosition() {
        assertEquals(R.drawable.memes1, shown());
    }

    @Test
    public void stepsStopAtEitherEnd() {
        // Size 3 means indexes 0 to 2: Right from 1 reaches memes2 and sticks there; Left walks
        // down to memes0 and sticks there.
        assertEquals(R.drawable.memes2, tap(R.id.Right));
        assertEquals(R.drawable.memes2, tap(R.id.Right));
        assertEquals(R.drawable.memes1, tap(R.id.Left));
        assertEquals(R.drawable.memes0, tap(R.id.Left));
        assertEquals(R.drawable.memes0, tap(R.id.Left));
    }

    @Test
    public void sharesImageShownNow() {
        // Moves from index 1 to index 0, so the shared stream must name memes0.
        tap(R.id.Left);
        tap(R.id.Share);
        Intent chooser = shadowOf(memes).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals("android.resource://com.dallalix.funnyjokespictures/" + R.drawable.memes0,
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
