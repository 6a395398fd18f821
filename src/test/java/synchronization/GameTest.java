/*
 * Drives a live Game through its key controller. Each test builds a fresh game and window, takes
 * the controller and the player from it, and afterwards stops the loop and disposes the window.
 * Key events are built by hand and passed straight to the controller, so no real keyboard or focus
 * is needed, and movement is checked by sleeping while the game thread ticks.
 */
package synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameTest {
    private Game game;
    private Controller controller;
    private GameObject ball;

    @Before
    public void start() {
        game = new Game();
        // Game's constructor registers the controller as its first key listener, and index 0 of
        // its handler is the player added there.
        controller = (Controller) game.getKeyListeners()[0];
        ball = controller.getHandler().get(0);
    }

    @After
    public void stop() {
        game.setRunning(false);
        game.close();
    }

    private KeyEvent key(int id, int code) {
        return new KeyEvent(game, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
    }

    private void press(int code) {
        controller.keyPressed(key(KeyEvent.KEY_PRESSED, code));
    }

    private void release(int code) {
        controller.keyReleased(key(KeyEvent.KEY_RELEASED, code));
    }

    @Test
    public void startOpensWindowWithBallOnField() {
        Window window = SwingUtilities.getWindowAncestor(game);
        assertTrue(game.isRunning());
        assertTrue(window.isShowing());
        assertEquals(640, window.getWidth());
        assertEquals(480, window.getHeight());
        assertEquals("Player", ball.getType());
        assertEquals(295, ball.x);
        assertEquals(205, ball.y);
    }

    @Test
    public void heldKeysMoveBallAndReleaseStopsIt() throws InterruptedException {
        press(KeyEvent.VK_D);
        press(KeyEvent.VK_UP);
        // 200 ms is about 12 ticks of 16 ms, enough for visible movement right and up.
        Thread.sleep(200);
        assertTrue(ball.x > 295);
        assertTrue(ball.y < 205);
        release(KeyEvent.VK_D);
        release(KeyEvent.VK_UP);
        // Lets a tick already under way finish before the resting position is sampled.
        Thread.sleep(50);
        int x = ball.x;
        int y = ball.y;
        Thread.sleep(200);
        assertEquals(x, ball.x);
        assertEquals(y, ball.y);
    }

    @Test
    public void releaseOfAnotherDirectionScoresOnePoint() {
        // Per these checks, releasing the same direction again, or W after UP, scores nothing,
        // while each new direction scores one.
        release(KeyEvent.VK_D);
        release(KeyEvent.VK_D);
        assertEquals(1, game.getScore());
        release(KeyEvent.VK_UP);
        release(KeyEvent.VK_W);
        assertEquals(2, game.getScore());
        release(KeyEvent.VK_LEFT);
        assertEquals(3, game.getScore());
    }

    @Test
    public void spaceQuitsAndLaterKeysAreIgnored() {
        release(KeyEvent.VK_SPACE);
        assertFalse(game.isRunning());
        assertFalse(SwingUtilities.getWindowAncestor(game).isDisplayable());
        press(KeyEvent.VK_D);
        release(KeyEvent.VK_A);
        assertEquals(0, game.getScore());
        assertEquals(0, ball.velX);
    }

    @Test
    public void ballStaysOnField() {
        // Calls loop directly, off the game thread; the checks expect positions held within 0 to
        // 590 across and 0 to 410 down.
        Player low = new Player(0, 0);
        low.setVelX(-5);
        low.setVelY(-5);
        low.loop();
        assertEquals(0, low.x);
        assertEquals(0, low.y);
        Player high = new Player(590, 410);
        high.setVelX(5);
        high.setVelY(5);
        high.loop();
        assertEquals(590, high.x);
        assertEquals(410, high.y);
    }
}
