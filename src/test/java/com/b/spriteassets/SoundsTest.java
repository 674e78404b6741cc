/*
 * Checks the Sounds helpers against GameData's switches, and checks the pause menu's sound button.
 * Counting subclasses of the headless mock sound and music record play calls and the looping flag,
 * so a test can see whether Sounds played them. The second test installs one of them as
 * Sounds.gameplayMusic before the play screen is shown.
 */
package com.b.spriteassets;

import com.b.a.a.a.a.screen.GameScreen;
import com.b.spriteassets.data.GameData;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.studio.jetpack.game.core.main.framework.JetPigGame;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SoundsTest {

    /**
     * Counts calls to play() and returns 0 as the sound id.
     */
    static final class CountingSound extends MockSound {
        int plays;

        @Override
        public long play() {
            plays++;
            return 0;
        }
    }

    /**
     * Records whether play or stop was called last, and the last looping flag that was set.
     */
    static final class CountingMusic extends MockMusic {
        boolean playing, looping;

        @Override
        public void play() {
            playing = true;
        }

        @Override
        public void stop() {
            playing = false;
        }

        @Override
        public void setLooping(boolean isLooping) {
            looping = isLooping;
        }
    }

    @Test
    public void effectsPlayOnlyWithSoundOnAndMusicLoopsOnlyWithMusicOn() throws Exception {
        Headless.freshData();
        GameData data = GameData.getInstance();
        CountingSound sound = new CountingSound();
        CountingMusic music = new CountingMusic();

        // With sound off the effect is not played; once sound is on, one call plays it once.
        data.setSoundOn(false);
        Sounds.play(sound);
        assertEquals(0, sound.plays);
        data.setSoundOn(true);
        Sounds.play(sound);
        assertEquals(1, sound.plays);

        // With music off, playMusic does not start the music. With music on, the music passed to
        // Sounds.play ends up both playing and looping.
        data.setMusicOn(false);
        Sounds.playMusic(music);
        assertFalse(music.playing);
        data.setMusicOn(true);
        Sounds.play(music);
        assertTrue(music.playing && music.looping);
    }

    @Test
    public void thePauseMenusSoundButtonStopsAndRestartsTheMusicAndSwitchesTheSound() throws Exception {
        JetPigGame game = Headless.startGame();
        CountingMusic music = new CountingMusic();
        // Installed before show(), so the play screen starts this music.
        Sounds.gameplayMusic = music;
        game.show();
        assertTrue(music.playing);
        Headless.tap(game, 400, 300);

        // The pause button at (780, 25), then the pause menu's sound button at (400, 140). One tap
        // stops the music and turns sound off, a second tap restarts both, and the screen stays at
        // state 2 throughout.
        Headless.tap(game, 780, 25);
        Headless.tap(game, 400, 140);
        assertFalse(music.playing);
        assertFalse(GameData.getInstance().isSoundOn());
        Headless.tap(game, 400, 140);
        assertTrue(music.playing);
        assertTrue(GameData.getInstance().isSoundOn());
        assertEquals(2, GameScreen.state);
    }
}
