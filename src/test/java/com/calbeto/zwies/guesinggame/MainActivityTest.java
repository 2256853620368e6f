/*
 * Robolectric tests drive the guessing game by typing into the activity's field and clicking its
 * buttons, then checking the hint and which views show. Each test gets a freshly built activity,
 * and guesses are set relative to its secret.
 */
package com.calbeto.zwies.guesinggame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    void guess(Object text) {
        a.ed.setText(text.toString());
        a.guessButton.performClick();
    }

    /**
     * With playing true the field and guess button show and the victory text and restart button
     * hide; false flips all four.
     */
    void assertScreen(String hint, boolean playing) {
        assertEquals(hint, a.ed.getHint().toString());
        assertEquals(playing, a.ed.isShown());
        assertEquals(playing, a.guessButton.isShown());
        assertEquals(!playing, a.victory.isShown());
        assertEquals(!playing, a.restartButton.isShown());
    }

    @Test
    public void opensOnStartScreen() {
        assertScreen("Guess a number: 1 - 100", true);
    }

    @Test
    public void hintsHighOrLowAndIgnoresNonNumbers() {
        guess(a.secret + 1);
        // A numeric guess clears the field, while "abc" below stays in it and keeps the previous
        // hint.
        assertEquals("", a.ed.getText().toString());
        assertScreen((a.secret + 1) + " is too high!", true);
        guess(a.secret - 1);
        guess("abc");
        assertEquals("abc", a.ed.getText().toString());
        assertScreen((a.secret - 1) + " is too low!", true);
    }

    @Test
    public void winsNotCountingEmptyEntry() {
        // The empty entry is not counted, so the win reports 1 guess.
        guess("");
        guess(a.secret);
        assertEquals("Victory is yours! You've won in only 1 guesses.", a.victory.getText().toString());
        assertScreen("Guess a number: 1 - 100", false);
    }

    @Test
    public void restartsAfterWin() {
        guess(a.secret);
        a.restartButton.performClick();
        assertEquals(0, a.guesses);
        assertScreen("Guess a number: 1 - 100", true);
    }
}
