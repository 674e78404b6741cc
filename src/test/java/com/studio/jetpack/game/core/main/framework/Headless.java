package com.studio.jetpack.game.core.main.framework;

import com.b.a.a.a.a.render.GameWorld;
import com.b.a.a.a.a.screen.GameScreen;
import com.b.a.a.a.a.screen.BaseScreen;
import com.b.a.a.a.a.screen.MainMenuScreen;
import com.b.spriteassets.GameController;
import com.b.spriteassets.data.GameData;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.game.spriteassets.world.layout.LayoutTable;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.spriteassets.world.listeners.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Test helper: the headless backend with a do-nothing GL, an 800x480 screen at a fixed 60 frames a second,
 * a touch input the tests drive, and fresh player data.
 */
public final class Headless {

    /**
     * 1/60 s, so 60 frames make one second of game time.
     */
    public static final float DELTA = 1 / 60f;
    public static final TouchInput input = new TouchInput();

    static {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The tests call render themselves; a negative rate keeps the backend's own loop from
        // rendering.
        config.updatesPerSecond = -1;
        // A directory of its own, so the saved data the tests clear is kept apart from any other.
        config.preferencesDirectory = ".prefs/jetpig-tests/";
        // The adapter does nothing: the backend only provides Gdx.app, files and preferences, and
        // the game object is driven directly.
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        // A GL where every call does nothing. Values are returned only where callers need them to
        // carry on.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // args[1] is the queried parameter and args[2] the buffer: compile and link
                    // status report 1 so shaders build without error.
                    if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    // glGen and glCreate return 1, because GL treats 0 as "no object". Other ints
                    // return 0, booleans false, strings empty, anything else null.
                    if (method.getReturnType() == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
                    if (method.getReturnType() == boolean.class) return false;
                    if (method.getReturnType() == String.class) return "";
                    return null;
                });
        // Fixed frame time and an 800x480 screen, both as the logical size and as the back buffer.
        Gdx.graphics = new MockGraphics() {
            @Override
            public float getDeltaTime() {
                return DELTA;
            }

            @Override
            public int getWidth() {
                return 800;
            }

            @Override
            public int getHeight() {
                return 480;
            }

            @Override
            public int getBackBufferWidth() {
                return 800;
            }

            @Override
            public int getBackBufferHeight() {
                return 480;
            }
        };
        Gdx.input = input;
    }

    /**
     * A single finger: where it is, whether it is down and whether it came down this frame.
     */
    public static final class TouchInput extends MockInput {
        public boolean touched, justTouched;
        public int x, y;

        @Override
        public boolean isTouched() {
            return touched;
        }

        @Override
        public boolean isTouched(int pointer) {
            // A single finger: only pointer 0 can be down.
            return pointer == 0 && touched;
        }

        @Override
        public boolean justTouched() {
            return justTouched;
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }
    }

    /**
     * clears the saved player data and the GameData singleton
     */
    public static void freshData() throws Exception {
        // Clear, then flush, so that the emptied preferences are also what a new GameData reads.
        Gdx.app.getPreferences("JETPIG2").clear();
        Gdx.app.getPreferences("JETPIG2").flush();
        newSession();
    }

    /**
     * drops the GameData singleton, so that the next use reads the saved data as a new start of the game does
     */
    public static void newSession() throws Exception {
        Field instance = GameData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * the started game, rendered until the loading screen has opened the main menu
     */
    public static JetPigGame startGame() throws Exception {
        freshData();
        // A touch left over from an earlier test must not reach the new game.
        input.touched = input.justTouched = false;
        JetPigGame game = new JetPigGame(new GameController() {
            @Override
            public void setMusicPlaying(boolean playing) {
            }

            @Override
            public void setOverlayVisible(boolean visible) {
            }
        });
        game.create();
        // the asset manager loads on its own thread: render until it is done
        long end = System.currentTimeMillis() + 30000;
        while (!(screen(game) instanceof MainMenuScreen) && System.currentTimeMillis() < end) {
            game.render();
            Thread.sleep(1);
        }
        return game;
    }

    public static BaseScreen screen(BaseGame game) {
        return game.screen;
    }

    public static void frames(BaseGame game, int count) {
        for (int i = 0; i < count; i++) {
            game.render();
            // justTouched is true only in the first frame of a touch; touched is left as it is.
            input.justTouched = false;
        }
    }

    /**
     * touches the screen at x, y (y up, as the screens' cameras see it) for one frame
     */
    public static void tap(BaseGame game, float x, float y) {
        input.x = (int) x;
        // Input y counts down from the top, so it is flipped: y 75 becomes 405. Both coordinates
        // are cut to ints.
        input.y = (int) (480 - y);
        input.touched = input.justTouched = true;
        // Exactly one frame sees the finger down, and the next frame sees none.
        game.render();
        input.touched = input.justTouched = false;
    }

    /**
     * Kept across the tests of one JVM, so the assets are loaded only once.
     */
    private static JetPigGame loaded;

    /**
     * a world with every asset loaded and fresh player data, reset for a new run as GameScreen starts one
     */
    public static GameWorld newRun() throws Exception {
        if (loaded == null) {
            loaded = startGame();
        }
        // Saved data is cleared on every call, even when the game is already loaded.
        freshData();
        input.touched = input.justTouched = false;
        // The score is static, so a fresh run sets it back to 0 by hand.
        GameScreen.score = 0;
        GameWorld world = new GameWorld();
        world.reset();
        return world;
    }

    /**
     * updates the world as GameScreen does while the run goes on
     */
    public static void update(GameWorld world, int count) {
        for (int i = 0; i < count; i++) {
            world.update(DELTA);
        }
    }

    /**
     * the bodies in the world whose user data is of the given kind
     */
    public static Array<Body> bodies(GameWorld world, ObstacleKinds.ObstacleKind kind) {
        Array<Body> all = new Array<>();
        world.world.getBodies(all);
        Array<Body> found = new Array<>();
        for (Body body : all) {
            // Bodies without a Handler as user data are skipped.
            if (body.getUserData() instanceof Handler && ((Handler) body.getUserData()).getKind() == kind) {
                found.add(body);
            }
        }
        return found;
    }

    /**
     * has the trap spawner place one group made of the given kinds, as the layout would
     */
    public static void spawnGroup(GameWorld world, ObstacleKinds.ObstacleKind... group) {
        // The outer table is copied, every slot is filled with the one group so whichever layout
        // spawnPattern picks is this group, and then the saved slots are copied back.
        ObstacleKinds.ObstacleKind[][][] layouts = LayoutTable.layouts.clone();
        java.util.Arrays.fill(LayoutTable.layouts, new ObstacleKinds.ObstacleKind[][]{group});
        world.levelController.trapSpawner.spawnPattern();
        System.arraycopy(layouts, 0, LayoutTable.layouts, 0, layouts.length);
    }
}
