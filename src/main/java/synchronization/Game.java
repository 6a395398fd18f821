/*
 * Opens a 640 by 480 window around this panel with one player at (295, 205), attaches a key
 * controller and starts a thread. Until running is cleared, that thread updates every object
 * through the handler and requests a repaint about 62 times a second, and Swing then paints on its
 * own thread through render.
 */
package synchronization;

import java.awt.Color;
import java.awt.Graphics;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Game extends JPanel implements GameInterface, Runnable {
    private Handler handler = new Handler();
    private JFrame frame = new JFrame("Synchronization");
    /**
     * Volatile so that a false written from another thread is seen by the tick loop and ends it.
     */
    private volatile boolean running = true;
    private int score = 0;

    public Game() {
        handler.add(new Player(295, 205));
        addKeyListener(new Controller(this, handler));
        setFocusable(true);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(640, 480);
        frame.setResizable(false);
        frame.add(this);
        frame.setVisible(true);
        // Key events reach only the focused component, so without this and setFocusable the
        // controller receives nothing.
        requestFocus();
        new Thread(this).start();
    }

    /**
     * Example: clamp(600, 0, 590) gives 590 and clamp(-5, 0, 590) gives 0.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public void run() {
        while (running) {
            loop();
            repaint();
            try {
                // 1000 / 60 is integer division, so each tick sleeps 16 ms.
                Thread.sleep(1000 / 60);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public void loop() {
        handler.loop();
    }

    @Override
    public void render(Graphics renderTo) {
        renderTo.setColor(Color.BLACK);
        renderTo.fillRect(0, 0, getWidth(), getHeight());
        handler.render(renderTo);
        renderTo.setColor(Color.WHITE);
        renderTo.drawString("Score: " + score, 10, 20);
    }

    @Override
    protected void paintComponent(Graphics g) {
        render(g);
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public int getScore() {
        return score;
    }

    /**
     * Adds the argument to the current score rather than replacing it.
     */
    public void setScore(int score) {
        this.score += score;
    }

    /**
     * Only disposes the window; the tick thread keeps running until setRunning(false) is called.
     */
    public void close() {
        frame.dispose();
    }
}
